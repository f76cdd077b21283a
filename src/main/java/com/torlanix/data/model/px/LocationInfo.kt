/*
 * Gson-mapped store location holding a numeric id, name, outer code and a flag for whether retail
 * stores are enabled.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class LocationInfo(
    @SerializedName("LocationId") val locationId: Int?,
    @SerializedName("LocationName") val locationName: String?,
    @SerializedName("LocationOuterCode") val locationOuterCode: String?,
    @SerializedName("IsEnableRetailStore") val isEnableRetailStore: Boolean?
)
