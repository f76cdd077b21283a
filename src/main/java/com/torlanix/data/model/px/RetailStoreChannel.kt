/*
 * This has the same shape as NearbyLocations, but Data holds ChannelDetail items, and each of the
 * three fields may be null.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class RetailStoreChannel(
    @SerializedName("Data") val channelList: List<ChannelDetail>?,
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Message") val message: String?,
)
