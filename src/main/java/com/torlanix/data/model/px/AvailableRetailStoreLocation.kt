/*
 * Wraps a LocationInfo under the JSON Data key with its return code.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class AvailableRetailStoreLocation(
    @SerializedName("Data") val locationInfo: LocationInfo?,
    @SerializedName("ReturnCode") val returnCode: String,
)
