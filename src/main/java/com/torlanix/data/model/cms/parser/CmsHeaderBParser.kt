/*
 * Turns a header CMS module into one HeaderB wrapper that holds a carousel list and a static
 * banner list. parse casts the untyped attributes and then builds each list from its own material
 * list. A shared builder fills the tracking fields, module key, link, index and image. Each list
 * then tags its items with only its own carousel or static value. When a material list is absent,
 * two placeholder items with no image take its place, so the header still has two slots. The image
 * route path given at construction is prefixed to each mobile image path.
 */
package com.torlanix.data.model.cms.parser

import app.core.ResourceIds2
import app.cms.module.CmsModule2
import e.a.q3.f.a.b.banner.MaterialListResponse
import header.dto.HeaderAttributesResponse
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsHeaderB

class CmsHeaderBParser(
    val imageRoutePath: String?,
) : ICmsDataParser<Any, Any, CmsHeaderB> {

    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsHeaderB>> {
        // Throws ClassCastException if the module carries attributes of any other type.
        val attributes = response.attributes as HeaderAttributesResponse

        val carouselItems = extractCarouselItems(attributes, response.key)
        val staticItems = extractBannerItems(attributes, response.key)

        val content = CmsHeaderB(
            carouselItems,
            staticItems,
        )

        return listOf(
            CmsModuleWrapper(
                data = content,
                moduleType = CmsModuleEnum.HeaderB
            )
        )
    }

    private fun extractCarouselItems(
        attributes: HeaderAttributesResponse,
        key: String?,
    ): List<CmsBannerMaterial> {
        // A list that is present but empty yields no items and no placeholders; only a null list
        // reaches the placeholder branch.
        val items = attributes.carouselItems?.materialList
        return if (items != null) {
            items.map { materialResponse ->
                mapMaterialToItemBuilder(materialResponse, key)
                    .strStatic(null)
                    .strCarousel(ResourceIds2.ga_action_carouselbanner)
                    .build()
            }
        } else {
            // Two placeholder banners when no materials are configured
            List(2) {
                emptyItemBuilder()
                    .strStatic(null)
                    .strCarousel(ResourceIds2.ga_action_carouselbanner)
                    .build()
            }
        }
    }

    private fun extractBannerItems(
        attributes: HeaderAttributesResponse,
        key: String?,
    ): List<CmsBannerMaterial> {
        val items = attributes.staticBanner?.materialList
        return if (items != null) {
            items.map { materialResponse ->
                mapMaterialToItemBuilder(materialResponse, key)
                    .strStatic(ResourceIds2.ga_action_staticbanner)
                    .strCarousel(null)
                    .build()
            }
        } else {
            // Two placeholder banners when no materials are configured
            List(2) {
                emptyItemBuilder()
                    .strStatic(ResourceIds2.ga_action_staticbanner)
                    .strCarousel(null)
                    .build()
            }
        }
    }

    /**
     * Returns the builder before build, so callers can still set the carousel or static tag.
     * Missing mobile image info gives a width and height of 0.
     */
    private fun mapMaterialToItemBuilder(materialResponse: MaterialListResponse, key: String?): CmsBannerMaterial.Builder {
        return CmsBannerMaterial.Builder()
            .materialId("Brand002")
            .strCategory(ResourceIds2.ga_data_category_favorite_homepage)
            .strAction(ResourceIds2.ga_action_clickhomepagebanner)
            .strLabel(ResourceIds2.ga_label_brandtour)
            .naviTargetUrl(materialResponse.linkUrl)
            .moduleKey(key)
            .itemIndex(materialResponse.itemIndex)
            .imgUrl(getImageUrl(materialResponse, this.imageRoutePath))
            .imgWidth(materialResponse.mobileImageInfo?.width ?: 0)
            .imgHeight(materialResponse.mobileImageInfo?.height ?: 0)
    }

    /**
     * The placeholder sets strStatic(null) here, but the static banner path overrides it
     * afterwards with its own value.
     */
    private fun emptyItemBuilder(): CmsBannerMaterial.Builder {
        return CmsBannerMaterial.Builder()
            .materialId("Brand002")
            .strCategory(ResourceIds2.ga_data_category_favorite_homepage)
            .strAction(ResourceIds2.ga_action_clickhomepagebanner)
            .strLabel(ResourceIds2.ga_label_brandtour)
            .imgUrl(null)
            .imgWidth(100)
            .imgHeight(57)
            .strStatic(null)
    }

    private fun getImageUrl(
        materialResponse: MaterialListResponse,
        imageRoutePath: String?,
    ): String? {
        // Concatenation adds no separator: route /img/ and image a.png give /img/a.png, so any
        // slash must already be in one part. If either part is null, the result is null.
        return if (imageRoutePath != null && materialResponse.imageUrlMobile != null) {
            "$imageRoutePath${materialResponse.imageUrlMobile}"
        } else {
            null
        }
    }
}
