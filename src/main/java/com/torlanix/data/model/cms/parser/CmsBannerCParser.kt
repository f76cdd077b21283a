/*
 * Produces one BannerC-tagged CmsBanner from a CMS module: the title comes from the attributes,
 * and each static material becomes a CmsBannerMaterial whose fixed material id is "Banner003". The
 * page type passed in selects the analytics category, and imageRoutePath is prefixed to each
 * mobile image path.
 */
package com.torlanix.data.model.cms.parser

import app.core.ResourceIds2
import app.cms.module.CmsModule2
import e.a.q3.f.a.b.banner.BannerCAttributesResponse
import app.cms.PageType2
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle

class CmsBannerCParser(private val cmsType: PageType2, private val imageRoutePath: String?) : ICmsDataParser<Any, Any, CmsBanner> {
    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsBanner>> {
        val cmsResponse = response.attributes as BannerCAttributesResponse
        // If the attributes carry no title, a default CmsTitle is built so the banner never has a
        // null title.
        val cmsTitle: CmsTitle = cmsResponse.title?.let {
            CmsTitle.Builder().title(it.text).isTurnOn(it.isTurnOn)
                .textStyle(CmsTitleTextStyle(it.textStyle.heading, it.textStyle.color)).build()
        } ?: CmsTitle.Builder().build()

        // Materials keep their response order; a null static banner or list leaves the banner with
        // no materials rather than dropping the module.
        val materialList = cmsResponse.staticBanner?.materialList?.map { materialResponse ->
            CmsBannerMaterial.Builder().apply {
                // Dimensions are copied only when image info is present.
                materialResponse.mobileImageInfo?.run {
                    imgHeight(height)
                    imgWidth(width)
                }
                // For a route path "img/" and an image "a.png" the URL is "img/a.png"; a null on
                // either side passes null.
                imgUrl(imageRoutePath?.let { path -> materialResponse.imageUrlMobile?.let { "$path$it" } })
                naviTargetUrl(materialResponse.linkUrl)
                itemIndex(materialResponse.itemIndex)
                strAction(ResourceIds2.ga_action_clickhomepagebanner)
                strLabel(ResourceIds2.ga_label_brandtour)
                strCarousel(null)
                strStatic(null)
                moduleKey(response.key)
                title(cmsResponse.title?.text ?: "")
                materialId("Banner003")

                // Any other page type leaves strCategory unset.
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
                CmsModuleEnum.BannerC
            )
        )
    }
}
