/*
 * Gson maps "ReturnCode" and "Message" into nullable strings and reads "Data" as a list of
 * entries.
 */
package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

data class LocationDetailListResponse(
    @SerializedName(value = "ReturnCode")
    val returnCode: String?,
    @SerializedName(value = "Message")
    val message: String?,
    @SerializedName(value = "Data")
    val data: List<LocationListDataList>
)
