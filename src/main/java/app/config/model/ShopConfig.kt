/*
 * Holds top-level shop configuration that Gson fills from JSON, with nested AppInformation, Debug,
 * Module map and ServerConfig values.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses, and a
 * missing key keeps false or null.
 */
data class ShopConfig(
    
    @SerializedName("appInformation")
    var appInformation: AppInformation? = null,
    
    @SerializedName("colorFlavor")
    var colorFlavor: String? = null,
    
    @SerializedName("debug")
    var debug: Debug? = null,
    
    @SerializedName("enableDexGuard")
    var enableDexGuard: Boolean = false,
    
    @SerializedName("extraPermissions")
    var extraPermissions: List<String>? = null,
    
    @SerializedName("modules")
    var modules: Map<String, Module>? = null,
    
    @SerializedName("replaceGitVersion")
    var replaceGitVersion: Boolean = false,
    
    @SerializedName("serverConfig")
    var serverConfig: ServerConfig? = null,
    
)
