/*
 * Groups app, display, package and component names with a URL scheme and a minimum supported
 * version, all filled by Gson from camelCase keys.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

/**
 * minSupportVersion defaults to 0 when its key is absent, and every other field defaults to null.
 */
data class ThirdPartyAppInfo(
    
    @SerializedName("appName")
    var appName: String? = null,
    
    @SerializedName("componentName")
    var componentName: String? = null,
    
    @SerializedName("displayName")
    var displayName: String? = null,
    
    @SerializedName("minSupportVersion")
    var minSupportVersion: Int = 0,
    
    @SerializedName("packageName")
    var packageName: String? = null,
    
    @SerializedName("urlScheme")
    var urlScheme: String? = null,
    
)
