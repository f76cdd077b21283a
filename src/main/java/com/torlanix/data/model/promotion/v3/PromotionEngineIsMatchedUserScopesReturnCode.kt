/*
 * Gson-mapped response envelope that wraps the user-scope match data with a message and return
 * code, all nullable.
 */
package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

data class PromotionEngineIsMatchedUserScopesReturnCode(
    @SerializedName("Data")
    val data: PromotionEngineIsMatchedUserScopesData?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ReturnCode")
    val returnCode: String?
)
