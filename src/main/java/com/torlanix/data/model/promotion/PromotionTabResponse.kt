/*
 * Gson envelope for the tab list, with a message and return code.
 */
package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

data class PromotionTabResponse(
    @SerializedName("Data")
    val data: PromotionTabData?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ReturnCode")
    val returnCode: String?
)
