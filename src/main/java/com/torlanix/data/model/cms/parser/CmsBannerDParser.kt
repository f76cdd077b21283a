/*
 * Converts a CMS module carrying BannerD attributes into one wrapped CmsBanner for display. The
 * optional title block becomes a CmsTitle, and each carousel material becomes a CmsBannerMaterial
 * with its image size, its image URL joined onto the image route, its link and fixed tracking
 * resource ids. The tracking category depends on the page type given at construction. The result
 * is always a single-element list tagged as BannerD, even when there are no materials.
 */
package com.torlanix.data.model.cms.parser

import app.core.ResourceIds2
import app.cms.PageType2
import app.cms.module.CmsModule2
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import e.a.q3.f.a.b.banner.BannerDAttributesResponse

internal class CmsBannerDParser(
    private val cmsType: PageType2,
    private val imageRoutePath: String?
) : ICmsDataParser<Any, Any, CmsBanner> {

    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsBanner>> {
        // Precondition: the module's attributes must be a BannerDAttributesResponse, or this cast
        // throws ClassCastException, so only BannerD modules may be routed here.
        val attributes = response.attributes as BannerDAttributesResponse
        // A missing title yields a default-built CmsTitle instead of null, so CmsBanner always
        // receives a title.
        val cmsTitle: CmsTitle = attributes.title?.run {
            CmsTitle.Builder()
                .title(text)
                .isTurnOn(isTurnOn)
                .textStyle(CmsTitleTextStyle(textStyle.heading, textStyle.color))
                .build()
        } ?: CmsTitle.Builder().build()
        // A null carouselBanner or null materialList gives an empty list; otherwise materials keep
        // their response order.
        val carouselList = attributes.carouselBanner?.materialList?.map { bannerMaterial ->
            CmsBannerMaterial.Builder().apply {
                // Without mobileImageInfo the size setters are not called, and the builder's own
                // defaults stay in place.
                bannerMaterial.mobileImageInfo?.let {
                    imgHeight(it.height)
                    imgWidth(it.width)
                }
                val url =
                    if (imageRoutePath != null && bannerMaterial.imageUrlMobile != null) {
                        imageRoutePath + bannerMaterial.imageUrlMobile
                    } else {
                        null
                    }
                imgUrl(url)
                naviTargetUrl(bannerMaterial.linkUrl)
                itemIndex(bannerMaterial.itemIndex)
                strAction(ResourceIds2.ga_action_clickhomepagebanner)
                strLabel(ResourceIds2.ga_label_brandtour)
                strCarousel(null)
                strStatic(null)
                moduleKey(response.key)
                // Each material carries the module title text, or an empty string when there is no
                // title.
                title(attributes.title?.text.orEmpty())
                materialId("Banner004")
                // The category follows the page type this parser was built with.
                when (cmsType) {
                    PageType2.MainPage -> strCategory(ResourceIds2.ga_data_category_favorite_homepage)
                    PageType2.HiddenPage -> strCategory(ResourceIds2.ga_data_category_hiddenpage)
                    PageType2.CustomPage -> strCategory(ResourceIds2.ga_data_category_custompage)
                }
            }.build()
        } ?: emptyList()

        // One wrapper per module, even when carouselList is empty.
        return listOf(
            CmsModuleWrapper(
                CmsBanner(cmsTitle, carouselList),
                CmsModuleEnum.BannerD
            )
        )
    }
}
