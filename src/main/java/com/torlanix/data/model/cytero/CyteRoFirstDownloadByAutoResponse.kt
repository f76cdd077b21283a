/*
 * Maps a reply with ReturnCode, Message and Data keys; Data becomes a nullable list of longs.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class CyteRoFirstDownloadByAutoResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: List<Long>?
)
