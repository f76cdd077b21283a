package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * The promotion engine detail response, keyed like the other v3 wrappers; each may come back null.
 */
data class PromotionEngineDetailReturnCode(
    @SerializedName("Data")
    val data: PromotionEngineDetailData?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ReturnCode")
    val returnCode: String?
)
