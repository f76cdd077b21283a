/*
 * Debug switches read from JSON by Gson; a flag whose key is absent deserializes as false.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class Debug(
    @SerializedName("enableCrashLytices")
    var enableCrashLytices: Boolean,
    @SerializedName("enableLog")
    var enableLog: Boolean,
    @SerializedName("isDataLoggable")
    var isDataLoggable: Boolean,
    @SerializedName("isGodMode")
    var isGodMode: Boolean,
    @SerializedName("overWriteHostVerify")
    var overWriteHostVerify: Boolean
)
