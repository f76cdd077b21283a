/*
 * Build settings read from JSON: environment, screenshot flag, locale and shop id.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class BuildInfo(
    @SerializedName("env")
    var env: String?,
    @SerializedName("isScreenshot")
    var isScreenshot: Boolean,
    @SerializedName("locale")
    var locale: String?,
    @SerializedName("shopId")
    var shopId: Int
)
