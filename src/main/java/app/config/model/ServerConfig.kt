/*
 * Holds ten String server entries that Gson fills from lowercase JSON keys through
 * @SerializedName.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson cannot call a constructor and can leave a field null when
 * its key is missing. cyteRoServer is read from the ecouponserver key.
 */
data class ServerConfig(
    
    @SerializedName("api2server")
    val api2Server: String,
    
    @SerializedName("apiserver")
    val apiServer: String,
    
    @SerializedName("appcdnserver")
    val appCdnServer: String,
    
    @SerializedName("appserver")
    val appServer: String,
    
    @SerializedName("cdnserver")
    val cdnServer: String,
    
    @SerializedName("cmsserver")
    val cmsServer: String,
    
    @SerializedName("ecouponserver")
    val cyteRoServer: String,
    
    @SerializedName("graphqlserver")
    val graphQLServer: String,
    
    @SerializedName("trackserver")
    val trackServer: String,
    
    @SerializedName("webserver")
    val webServer: String

)
