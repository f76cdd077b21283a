/*
 * Describes one full-screen ad item read by Gson; any JSON key that is missing leaves its nullable
 * field null.
 */
package e.a.q3.f.a.b.fullscreenads

import com.google.gson.annotations.SerializedName

/**
 * imageUrl and imageInfo come from the imageUrlMobile and mobileImageInfo keys; the annotation
 * string, not the property name, sets each mapping.
 */
data class FullScreenAdsItem(
    @SerializedName("itemKey")
    var itemKey: String?,

    @SerializedName("imageUrlMobile")
    var imageUrl: String?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("linkUrl")
    var linkUrl: String?,

    @SerializedName("adsCloseType")
    var adsCloseType: String?,

    @SerializedName("countdownSeconds")
    var countdownSeconds: Int?,

    @SerializedName("mobileImageInfo")
    var imageInfo: ImageInfo?,

    @SerializedName("updateTimestamp")
    var updateTimestamp: String?,

    @SerializedName("displayFrequencyPerDay")
    var displayFrequencyPerDay: Int?
)
