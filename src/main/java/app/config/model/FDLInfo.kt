/*
 * Link and app identifiers read from JSON whose keys start with capitals; @SerializedName maps
 * them to lower-camel names.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class FDLInfo(
    @SerializedName("AppleId")
    var appleId: String?,
    @SerializedName("DynamicLinkDomain")
    var dynamicLinkDomain: String?,
    @SerializedName("ShopId")
    var shopId: Int,
    @SerializedName("TeamId")
    var teamId: String?,
    @SerializedName("WebKey")
    var webKey: String?
)
