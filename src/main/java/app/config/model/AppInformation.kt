/*
 * Holds app identity and version settings that Gson reads from JSON, with each JSON key mapped to
 * a property by @SerializedName.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

/**
 * shopId and versionCode are non-null Int, so under Gson a missing key leaves them at 0 rather
 * than null.
 */
data class AppInformation(
    @SerializedName("appName")
    var appName: String?,
    @SerializedName("bundleId")
    var bundleId: String?,
    @SerializedName("faceBookRefScheme")
    var faceBookRefScheme: String?,
    @SerializedName("fbAppId")
    var fbAppId: String?,
    @SerializedName("packageName")
    var packageName: String?,
    @SerializedName("refScheme")
    var refScheme: String?,
    @SerializedName("shopId")
    var shopId: Int,
    @SerializedName("versionCode")
    var versionCode: Int,
    @SerializedName("versionName")
    var versionName: String?
)
