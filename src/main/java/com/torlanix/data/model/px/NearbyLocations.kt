/*
 * The Data array maps to locationList, next to ReturnCode and Message, and all three are nullable.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class NearbyLocations(
    @SerializedName("Data") val locationList: List<NearbyLocation>?,
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Message") val message: String?,
)
