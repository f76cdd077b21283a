/*
 * Converts a CMS module with header attributes into one wrapped CmsHeaderA carousel. When both the
 * carousel items and their material list exist, each material becomes a CmsBannerMaterial with its
 * size, its route-prefixed image URL, its link, its index and the module key. Otherwise two
 * image-less placeholder banners are produced. Both paths use the fixed material id "Brand001" and
 * the homepage tracking ids, whatever the page type. The result is always a single wrapper tagged
 * HeaderA.
 */
package com.torlanix.data.model.cms.parser

import app.core.ResourceIds2
import app.cms.module.CmsModule2
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsHeaderA
import e.a.q3.f.a.b.banner.MaterialListResponse
import header.dto.HeaderAttributesResponse

internal class CmsHeaderAParser(
    private val imageRoutePath: String?
) : ICmsDataParser<Any, Any, CmsHeaderA> {

    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsHeaderA>> {
        // Precondition: attributes must be a HeaderAttributesResponse, or the cast throws
        // ClassCastException.
        val attributes = response.attributes as HeaderAttributesResponse
        val itemData = attributes.unlimitedHeightCarouselItems
        // Both checks are needed: a null item holder or a null material list each lead to the
        // placeholder branch. An empty but non-null list gives an empty carousel, not
        // placeholders.
        val carouselList = if (itemData != null && itemData.materialList != null) {
            itemData.materialList.map { bannerMaterial ->
                CmsBannerMaterial.Builder().apply {
                    // The size setters are skipped when mobileImageInfo is missing.
                    bannerMaterial.mobileImageInfo?.let {
                        imgHeight(it.height)
                        imgWidth(it.width)
                    }
                    imgUrl(getImageUrl(bannerMaterial, imageRoutePath))
                    naviTargetUrl(bannerMaterial.linkUrl)
                    itemIndex(bannerMaterial.itemIndex)
                    moduleKey(response.key)
                    strStatic(null)
                    materialId("Brand001")
                    strAction(ResourceIds2.ga_action_clickhomepagebanner)
                    strLabel(ResourceIds2.ga_label_brandtour)
                    strCarousel(ResourceIds2.ga_action_carouselbanner)
                    strCategory(ResourceIds2.ga_data_category_favorite_homepage)
                }.build()
            }
        } else {
            // Two placeholder banners without images when no materials are configured
            (0..1).map {
                CmsBannerMaterial.Builder().apply {
                    imgUrl(null)
                    imgWidth(100)
                    imgHeight(57)
                    strStatic(null)
                    materialId("Brand001")
                    strAction(ResourceIds2.ga_action_clickhomepagebanner)
                    strLabel(ResourceIds2.ga_label_brandtour)
                    strCarousel(ResourceIds2.ga_action_carouselbanner)
                    strCategory(ResourceIds2.ga_data_category_favorite_homepage)
                    itemIndex(it)
                }.build()
            }
        }
        // Exactly one wrapper per module, whichever branch built the list.
        return listOf(
            CmsModuleWrapper(
                CmsHeaderA(carouselList),
                CmsModuleEnum.HeaderA
            )
        )
    }

    private fun getImageUrl(bannerMaterial: MaterialListResponse, imageRoutePath: String?): String? {
        return if (imageRoutePath != null && bannerMaterial.imageUrlMobile != null) {
            imageRoutePath + bannerMaterial.imageUrlMobile
        } else {
            null
        }
    }
}
