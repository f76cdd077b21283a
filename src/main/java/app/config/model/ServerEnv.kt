/*
 * Pairs an environment name with its ServerConfig domain, both nullable for Gson.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class ServerEnv(
    
    @SerializedName("envName")
    var envName: String? = null,
    
    @SerializedName("domain")
    var domain: ServerConfig? = null,
    
)
