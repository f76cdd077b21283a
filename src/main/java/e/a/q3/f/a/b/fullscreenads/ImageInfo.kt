/*
 * Mobile image size from JSON; a missing width or height stays null.
 */
package e.a.q3.f.a.b.fullscreenads

import com.google.gson.annotations.SerializedName

data class ImageInfo(
    @SerializedName("width")
    var width: Int?,

    @SerializedName("height")
    var height: Int?
)
