/*
 * One quick entry read by Gson: a key, display text, a link, and a mobile image given both as a
 * URL and as MobileImageInfoResponse, all defaulting to null.
 */
package e.a.q3.f.a.b.quickentry

import e.a.q3.f.a.b.common.MobileImageInfoResponse
import com.google.gson.annotations.SerializedName

data class QuickEntryItem(
    @SerializedName("itemKey")
    val itemKey: String? = null,

    @SerializedName("mobileImageInfo")
    val mobileImageInfo: MobileImageInfoResponse? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("imageUrlMobile")
    val imageUrlMobile: String? = null,

    @SerializedName("linkUrl")
    val linkUrl: String? = null
)
