/*
 * Maps one main tab, whose JSON keys are capitalized. localization stays null when absent.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class MainTab(
    @SerializedName("Localization")
    var localization: Map<String, String>? = null,
    @SerializedName("ModuleDisplayName")
    var moduleDisplayName: String? = null,
    @SerializedName("ModuleType")
    var moduleType: String? = null
)
