/*
 * Gson model for header attributes: a first-view flag, a static banner, two carousel objects and a
 * link menu, each null when absent.
 */
package header.dto

import com.google.gson.annotations.SerializedName
import e.a.q3.f.a.b.banner.StaticBannerResponse

/**
 * customLinkListMenu is List<Any>, so Gson fills it with maps, lists, strings, booleans or Doubles
 * instead of a typed model.
 */
data class HeaderAttributesResponse(




        @SerializedName(
                value = "isFirstView"
        )
        val isFirstView: Boolean? = null,

        @SerializedName(
                value = "staticBanner"
        )
        val staticBanner: StaticBannerResponse? = null,

        @SerializedName(
                value = "unlimitedHeightCarouselItems"
        )
        val unlimitedHeightCarouselItems: UnlimitedHeightCarouselItemResponse? = null,

        @SerializedName(
                value = "customLinkListMenu"
        )
        val customLinkListMenu: List<Any>? = null,

        @SerializedName(
                value = "carouselItems"
        )
        val carouselItems: CarouselItemResponse? = null,

        )
