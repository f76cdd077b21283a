/*
 * Turns a product-list CMS module into one ProductB wrapper carrying a title, a card edge ratio
 * computed as height over width, and one product for each sale page detail. Attribute title
 * settings apply only when the data list has entries; a null or empty list leaves a default-built
 * title. Products are built in data order, all sharing the response key, and null data produces no
 * products.
 */
package com.torlanix.data.model.cms.parser

import app.cms.module.CmsModule2
import e.a.q3.f.a.b.common.TitleResponse
import e.a.q3.f.a.b.productattributes.ProductBAttributesResponse
import app.promotion.response.SalePageDetailResponse
import app.ui.helper.CrashReporter
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductB
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsProductBInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle

class CmsProductBParser : ICmsDataParser<ProductBAttributesResponse, List<SalePageDetailResponse>, CmsProductB> {
    override fun parse(response: CmsModule2<out ProductBAttributesResponse, out List<SalePageDetailResponse>>): List<CmsModuleWrapper<CmsProductB>> {
        val attributes = response.attributes
        // An empty or missing data list discards any configured title, so the module's heading
        // depends on products being returned.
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
                data = CmsProductB(
                    productBInfo = CmsProductBInfo(cardBackgroundColor = null),
                    productCardEdge = cardEdge,
                    title = title,
                    product = product,
                    moduleKey = response.key ?: "",
                ),
                moduleType = CmsModuleEnum.ProductB
            )
        )
    }

    /**
     * 圖片尺寸 2:1 -> return 用 h/w 的比例
     */
    private fun convertToHeightWidthRatio(cardEdgeScale: CardEdgeScale?): Double {
        // No scale object means a square 1.0 ratio, the same result as a null ratio string.
        if (cardEdgeScale == null) return 1.0
        try {
            // The ratio is read as width:height and each side is parsed as a double. For example,
            // 2:1 becomes [2.0, 1.0] and returns 0.5, while 16:9 returns 0.5625. Any zero side, or
            // a count other than two sides, gives 1.0 rather than a division result.
            val ratio = cardEdgeScale.ratio?.split(":")?.map { item -> item.toDouble() } ?: return 1.0
            return if (ratio.any { it == 0.0 }) {
                1.0
            } else if (ratio.size == 2) {
                ratio[1] / ratio[0]
            } else {
                1.0
            }
        } catch (ex: Exception) {
            // Parsing text such as a:b throws; the failure is sent to CrashReporter with the
            // original ratio string, and the card falls back to 1.0.
            CrashReporter.getInstance().recordRatioError(ex, cardEdgeScale.ratio.toString())
            return 1.0
        }
    }
}
