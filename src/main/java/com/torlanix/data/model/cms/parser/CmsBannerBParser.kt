/*
 * Converts a banner-B CMS module into a single CmsBanner wrapped as BannerB, mapping each static
 * material to a CmsBannerMaterial with its image, link, index and analytics fields. The
 * constructor's page type decides the analytics category, and imageRoutePath prefixes each mobile
 * image path. Apart from the attributes type, "Banner002" and the enum tag, the mapping matches
 * the banner-A parser.
 */
package com.torlanix.data.model.cms.parser

import app.core.ResourceIds2
import app.cms.module.CmsModule2
import e.a.q3.f.a.b.banner.BannerBAttributesResponse
import app.cms.PageType2
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle

class CmsBannerBParser(
    private val cmsType: PageType2,
    private val imageRoutePath: String?
) : ICmsDataParser<Any, Any, CmsBanner> {
    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsBanner>> {
        val cmsResponse = response.attributes as BannerBAttributesResponse
        // A missing title falls back to builder defaults; a present one is kept with its own
        // on/off flag.
        val cmsTitle: CmsTitle = cmsResponse.title?.let {
            CmsTitle.Builder().title(it.text).isTurnOn(it.isTurnOn)
                .textStyle(CmsTitleTextStyle(it.textStyle.heading, it.textStyle.color)).build()
        } ?: CmsTitle.Builder().build()

        // A missing static banner or material list yields an empty material list, and the wrapper
        // is still returned.
        val materialList = cmsResponse.staticBanner?.materialList?.map { materialResponse ->
            CmsBannerMaterial.Builder().apply {
                materialResponse.mobileImageInfo?.run {
                    imgHeight(height)
                    imgWidth(width)
                }
                // Null is passed when either the route path or the image path is absent; otherwise
                // the two are joined as they are.
                imgUrl(imageRoutePath?.let { path -> materialResponse.imageUrlMobile?.let { "$path$it" } })
                naviTargetUrl(materialResponse.linkUrl)
                itemIndex(materialResponse.itemIndex)
                strAction(ResourceIds2.ga_action_clickhomepagebanner)
                strLabel(ResourceIds2.ga_label_brandtour)
                strCarousel(null)
                strStatic(null)
                moduleKey(response.key)
                title(cmsResponse.title?.text ?: "")
                materialId("Banner002")

                // Only the main, hidden and custom page types set a category.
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
                CmsModuleEnum.BannerB
            )
        )
    }
}
