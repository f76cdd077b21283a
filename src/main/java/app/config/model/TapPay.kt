/*
 * Holds a nullable TapPay app id and key read by Gson; an absent key leaves null.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class TapPay(
    
    @SerializedName("AppId")
    var appId: Int? = null,
    
    @SerializedName("AppKey")
    var appKey: String? = null,
    
)
