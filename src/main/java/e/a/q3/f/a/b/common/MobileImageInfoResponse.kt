/*
 * Gson model of width and height, each 0 when its key is absent.
 */
package e.a.q3.f.a.b.common

import com.google.gson.annotations.SerializedName

data class MobileImageInfoResponse(




    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,

)
