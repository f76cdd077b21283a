/*
 * Describes one store from a nearby-location lookup, with nullable coordinates and opening-hour
 * strings.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * isEnableRetailStore reads the key IsEnabledRetailStore, which is spelled differently from
 * MemberLocationDetail's key.
 */
data class NearbyLocation(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String?,
    @SerializedName("Address") val address: String?,
    @SerializedName("CityName") val cityName: String?,
    @SerializedName("Latitude") val latitude: Double?,
    @SerializedName("Longitude") val longitude: Double?,
    @SerializedName("NormalTime") val normalTime: String?,
    @SerializedName("WeekendTime") val weekendTime: String?,
    @SerializedName("IsEnabledRetailStore") val isEnableRetailStore: Boolean?,
)
