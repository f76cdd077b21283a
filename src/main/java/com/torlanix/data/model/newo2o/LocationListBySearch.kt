/*
 * Gson maps a location search response onto these nested classes, with each SerializedName giving
 * the capitalized JSON key. ReturnCode, Data and Message are nullable, so a reply without Data
 * yields null instead of a parse failure.
 */
package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

data class LocationListBySearch(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Data") val data: Data?,
    @SerializedName("Message") val message: String?
) {
    /**
     * TotalCount is read independently of LocationList, so nothing here ties it to the list's
     * size.
     */
    data class Data(
        @SerializedName("TotalCount") val totalCount: Int,
        @SerializedName("LocationList") val locationList: List<Location>
    ) {
        /**
         * Longitude and Latitude arrive as strings, so callers must parse them before using them
         * as numbers.
         */
        data class Location(
            @SerializedName("Id") val id: Int,
            @SerializedName("Name") val name: String,
            @SerializedName("TelPrepend") val telPrepend: String,
            @SerializedName("Tel") val tel: String,
            @SerializedName("Address") val address: String,
            @SerializedName("CityId") val cityId: Int,
            @SerializedName("CityName") val cityName: String,
            @SerializedName("AreaId") val areaId: Int,
            @SerializedName("Longitude") val longitude: String,
            @SerializedName("Latitude") val latitude: String,
            @SerializedName("NormalTime") val normalTime: String,
            @SerializedName("WeekendTime") val weekendTime: String,
            @SerializedName("OperationTime") val operationTime: String,
            @SerializedName("IsAvailableLocationPickup") val isAvailableLocationPickup: Boolean,
            @SerializedName("IsEnableRetailStore") val isEnableRetailStore: Boolean
        )
    }
}
