package e.a.q3.f.a.b.banner

import e.a.q3.f.a.b.common.TitleResponse
import com.google.gson.annotations.SerializedName

/**
 * 橫幅模塊 D
 */
data class BannerDAttributesResponse(
    @SerializedName("isFirstView")
    val isFirstView: Boolean? = null,
    @SerializedName("title")
    val title: TitleResponse? = null,
    @SerializedName("carouselBanner")
    val carouselBanner: StaticBannerResponse? = null,
)
