/*
 * Groups four nullable TorlanixDate values read through SerializedName from FirstDownloadDateTime,
 * TakenDateTime, StartDateTime and EndDateTime, so each property can use a lowercase name while
 * the JSON keeps its capitalized keys.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class CyteRoFirstDownloadByCyteRoIdData(
    @SerializedName("FirstDownloadDateTime") val firstDownloadDateTime: TorlanixDate?,
    @SerializedName("TakenDateTime") val takenDateTime: TorlanixDate?,
    @SerializedName("StartDateTime") val startDateTime: TorlanixDate?,
    @SerializedName("EndDateTime") val endDateTime: TorlanixDate?
)
