/*
 * Gson model for one banner material entry, with JSON keys set by each @SerializedName; all fields
 * are mutable vars.
 */
package e.a.q3.f.a.b.banner

import e.a.q3.f.a.b.common.MobileImageInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike the nullable fields, itemIndex is a non-null Int that defaults to 0.
 */
data class MaterialListResponse(
    @SerializedName("itemIndex")
    var itemIndex: Int = 0,
    @SerializedName("linkUrl")
    var linkUrl: String? = null,
    @SerializedName("mobileImageInfo")
    var mobileImageInfo: MobileImageInfoResponse? = null,
    @SerializedName("materialKey")
    var materialKey: String? = null,
    @SerializedName("imageUrlMobile")
    var imageUrlMobile: String? = null,
    @SerializedName("itemKey")
    var itemKey: String? = null,
)
