/*
 * Maps a CMS banner module's static materials into one CmsBanner, with each material carrying its
 * image, target link, position and fixed analytics action, label and material id. The page type
 * given at construction picks the analytics category, and imageRoutePath is the prefix for every
 * image URL. A wrapper tagged BannerA is always returned, even with no materials.
 */
package com.torlanix.data.model.cms.parser

import app.core.ResourceIds2
import app.cms.module.CmsModule2
import e.a.q3.f.a.b.banner.BannerAttributesResponse
import app.cms.PageType2
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle

class CmsBannerAParser(
    private val cmsType: PageType2,
    private val imageRoutePath: String?
) : ICmsDataParser<Any, Any, CmsBanner> {
    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsBanner>> {
        val cmsResponse = response.attributes as BannerAttributesResponse
        val cmsTitle: CmsTitle = cmsResponse.title?.let {
            CmsTitle.Builder()
                .title(it.text)
                .isTurnOn(it.isTurnOn)
                .textStyle(CmsTitleTextStyle(it.textStyle.heading, it.textStyle.color))
                .build()
        } ?: CmsTitle.Builder().build()

        // A null static banner or material list gives an empty list, not null.
        val materialList = cmsResponse.staticBanner?.materialList?.map { materialResponse ->
            CmsBannerMaterial.Builder().apply {
                // Width and height are set only when mobile image info exists; otherwise the
                // builder keeps its own values.
                materialResponse.mobileImageInfo?.run {
                    imgHeight(height)
                    imgWidth(width)
                }
                // The URL is plain concatenation with no separator added, so "img/" and "a.png"
                // give "img/a.png"; if either part is null the URL is null.
                imgUrl(imageRoutePath?.let { path -> materialResponse.imageUrlMobile?.let { "$path$it" } })
                naviTargetUrl(materialResponse.linkUrl)
                itemIndex(materialResponse.itemIndex)
                strAction(ResourceIds2.ga_action_clickhomepagebanner)
                strLabel(ResourceIds2.ga_label_brandtour)
                strCarousel(null)
                strStatic(null)
                moduleKey(response.key)
                title(cmsResponse.title?.text ?: "")
                materialId("Banner001")

                // Page types other than these three leave the category unset.
                when (cmsType) {
                    PageType2.MainPage -> strCategory(ResourceIds2.ga_data_category_favorite_homepage)
                    PageType2.HiddenPage -> strCategory(ResourceIds2.ga_data_category_hiddenpage)
                    PageType2.CustomPage -> strCategory(ResourceIds2.ga_data_category_custompage)
                    else -> {}
                }

            }.build()
        } ?: emptyList()

        return listOf(
            CmsModuleWrapper(
                CmsBanner(
                    cmsTitle,
                    materialList
                ),
                CmsModuleEnum.BannerA
            )
        )
    }
}
