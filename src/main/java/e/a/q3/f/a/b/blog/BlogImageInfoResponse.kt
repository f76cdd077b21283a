/*
 * Gson model for a blog entry's image: a material key, a MobileImageInfoResponse and a mobile
 * image URL, each nullable.
 */
package e.a.q3.f.a.b.blog

import e.a.q3.f.a.b.common.MobileImageInfoResponse
import com.google.gson.annotations.SerializedName

data class BlogImageInfoResponse(
    @SerializedName("materialKey")
    var materialKey: String? = null,
    @SerializedName("mobileImageInfo")
    var mobileImageInfo: MobileImageInfoResponse? = null,
    @SerializedName("imageUrlMobile")
    var imageUrlMobile: String? = null,
)
