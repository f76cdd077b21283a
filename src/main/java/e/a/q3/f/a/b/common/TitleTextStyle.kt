/*
 * Gson model of a title's heading and color strings, both null when absent.
 */
package e.a.q3.f.a.b.common

import com.google.gson.annotations.SerializedName

data class TitleTextStyle(




    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("color")
    val color: String? = null,

)
