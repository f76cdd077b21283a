/*
 * Turns a product-list CMS module into one ProductA wrapper with a title, a card edge
 * height-to-width ratio and one product per sale page. The title is filled from attributes only
 * when sale page data is present; otherwise a default-built title is used. Each sale page maps one
 * to one onto a product that carries the module key, and null data gives an empty product list.
 */
package com.torlanix.data.model.cms.parser

import app.cms.module.CmsModule2
import e.a.q3.f.a.b.common.TitleResponse
import e.a.q3.f.a.b.productattributes.ProductAAttributesResponse
import app.promotion.response.SalePageResponse
import app.ui.helper.CrashReporter
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductA
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsProductAInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle

class CmsProductAParser : ICmsDataParser<ProductAAttributesResponse, List<SalePageResponse>, CmsProductA> {
    override fun parse(response: CmsModule2<out ProductAAttributesResponse, out List<SalePageResponse>>): List<CmsModuleWrapper<CmsProductA>> {
        val attributes = response.attributes
        // With no products the title is default-built even if attributes define one, so the
        // attribute title is ignored for an empty module.
        val title = if (response.data.isNullOrEmpty()) {
            CmsTitle.Builder().build()
        } else {
            attributes.title?.let { title: TitleResponse ->
                CmsTitle.Builder()
                    .title(title.text)
                    .isTurnOn(title.isTurnOn)
                    .textStyle(
                        CmsTitleTextStyle(
                            heading = title.textStyle.heading,
                            color = title.textStyle.color
                        )
                    )
                    .build()
            } ?: CmsTitle.Builder().build()
        }

        val cardEdgeScale = convertToHeightWidthRatio(attributes.cardEdgeScale)
        val cardEdge = CmsProductCardEdge(cardEdgeScale)

        val product = response.data?.map {
            CmsProduct.Builder()
                .salePageId(it.salePageId)
                .imgUrl(if (it.isDynamicPic == true) it.dynamicPicUrl else it.picUrl)
                .price(it.price)
                .suggestPrice(it.suggestPrice)
                .title(it.title)
                .sellingQty(it.sellingQty)
                .isSoldOut(it.isSoldOut)
                .pictureList(it.picList)
                .isApiDataBack(true)
                .statusDef(it.statusDef)
                .salepageCode(it.salePageCode)
                .sellingStartDateTime(it.sellingStartDateTime)
                .moduleKey(response.key)
                .build()
        } ?: emptyList()

        return listOf(
            CmsModuleWrapper(
                data = CmsProductA(
                    productAInfo = CmsProductAInfo(cardBackgroundColor = null),
                    productCardEdge = cardEdge,
                    title = title,
                    product = product,
                    moduleKey = response.key ?: "",
                ),
                moduleType = CmsModuleEnum.ProductA
            )
        )
    }

    /**
     * 圖片尺寸 2:1 -> return 用 h/w 的比例
     */
    private fun convertToHeightWidthRatio(cardEdgeScale: CardEdgeScale?): Double {
        // A missing scale, like a missing ratio string below, gives the neutral ratio 1.0.
        if (cardEdgeScale == null) return 1.0
        try {
            // Splits on the colon and parses each part. Ratio 2:1 gives 1.0 / 2.0 = 0.5, and 3:4
            // gives 4 / 3, about 1.33. A zero part returns 1.0 so that no infinite or zero ratio
            // is produced, and any part count other than two also returns 1.0.
            val ratio = cardEdgeScale.ratio?.split(":")?.map { item -> item.toDouble() } ?: return 1.0
            return if (ratio.any { it == 0.0 }) {
                1.0
            } else if (ratio.size == 2) {
                ratio[1] / ratio[0]
            } else {
                1.0
            }
        } catch (ex: Exception) {
            CrashReporter.getInstance().recordRatioError(ex, cardEdgeScale.ratio.toString())
            return 1.0
        }
    }
}
