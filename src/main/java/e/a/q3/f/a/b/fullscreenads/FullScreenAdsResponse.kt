/*
 * Wraps the ad entity; fullScreenAds is null when its key is absent.
 */
package e.a.q3.f.a.b.fullscreenads

import com.google.gson.annotations.SerializedName

data class FullScreenAdsResponse(
    @SerializedName("fullScreenAds")
    var fullScreenAds: FullScreenAdsEntity?
)
