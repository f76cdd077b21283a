/*
 * Gson title model; absent keys leave isTurnOn false, text null and textStyle an all-null
 * TitleTextStyle.
 */
package e.a.q3.f.a.b.common

import com.google.gson.annotations.SerializedName

data class TitleResponse(




    @SerializedName("isTurnOn")
    val isTurnOn: Boolean = false,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textStyle")
    val textStyle: TitleTextStyle = TitleTextStyle(),

)
