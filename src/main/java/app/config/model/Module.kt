/*
 * The JSON "value" fills displayName, and "lang" fills the localization map.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class Module(
    @SerializedName("value")
    var displayName: String? = null,
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("lang")
    var localization: Map<String, String>? = null

)
