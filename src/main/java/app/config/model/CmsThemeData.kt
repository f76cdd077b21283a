/*
 * Theme response read from JSON: a result flag with an error message, colour and style payloads,
 * and a timestamp.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class CmsThemeData(
    @SerializedName("errorMessage")
    var errorMessage: String?,
    @SerializedName("result")
    var result: Boolean,
    @SerializedName("themeColorInfo")
    var themeColorInfo: ThemeColorInfo?,
    @SerializedName("globalStyleData")
    var globalStyleData: GlobalStyleData?,
    @SerializedName("timeStamp")
    var timeStamp: Long
)
