/*
 * Converts a CMS module carrying BannerE attributes into one wrapped CmsBanner. It reads the
 * static banner's materials rather than a carousel, but it builds the title and each
 * CmsBannerMaterial the same way: image size, route-prefixed image URL, link, index and fixed
 * tracking ids. The page type given at construction picks the tracking category. The output is
 * always a one-element list tagged as BannerE.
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
import e.a.q3.f.a.b.banner.BannerEAttributesResponse

internal class CmsBannerEParser(
    private val cmsType: PageType2,
    private val imageRoutePath: String?
) : ICmsDataParser<Any, Any, CmsBanner> {

    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsBanner>> {
        // Precondition: attributes must be a BannerEAttributesResponse, otherwise the cast throws
        // ClassCastException.
        val attributes = response.attributes as BannerEAttributesResponse
        // An absent title falls back to an empty builder result, so the banner never holds a null
        // title.
        val cmsTitle: CmsTitle = attributes.title?.run {
            CmsTitle.Builder()
                .title(text)
                .isTurnOn(isTurnOn)
                .textStyle(CmsTitleTextStyle(textStyle.heading, textStyle.color))
                .build()
        } ?: CmsTitle.Builder().build()
        // The source is staticBanner; a null banner or null materialList yields an empty list, and
        // order is kept otherwise.
        val carouselList = attributes.staticBanner?.materialList?.map { bannerMaterial ->
            CmsBannerMaterial.Builder().apply {
                // Width and height are set only when mobileImageInfo is present.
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
                // Every material repeats the module title text, or an empty string if the title is
                // missing.
                title(attributes.title?.text.orEmpty())
                // The fixed material id is "Banner005", while BannerD materials use "Banner004".
                materialId("Banner005")
                // Chooses the tracking category from the constructor's page type.
                when (cmsType) {
                    PageType2.MainPage -> strCategory(ResourceIds2.ga_data_category_favorite_homepage)
                    PageType2.HiddenPage -> strCategory(ResourceIds2.ga_data_category_hiddenpage)
                    PageType2.CustomPage -> strCategory(ResourceIds2.ga_data_category_custompage)
                }
            }.build()
        } ?: emptyList()

        // Always returns exactly one wrapper, with a possibly empty material list.
        return listOf(
            CmsModuleWrapper(
                CmsBanner(cmsTitle, carouselList),
                CmsModuleEnum.BannerE
            )
        )
    }
}
