/*
 * Gson model for four padding values, top, bottom, right and left, as nullable Ints with no unit
 * set here.
 */
package e.a.q3.f.a.b.blog

import com.google.gson.annotations.SerializedName

data class SpaceInfoResponse(
    @SerializedName("paddingTop")
    var paddingTop: Int? = null,
    @SerializedName("paddingBottom")
    var paddingBottom: Int? = null,
    @SerializedName("paddingRight")
    var paddingRight: Int? = null,
    @SerializedName("paddingLeft")
    var paddingLeft: Int? = null,
)
