/*
 * Gson model of the reply to sending a trade order, with a return code, a message and a nullable
 * data string.
 */
package com.torlanix.data.model.shoppingcart

import com.google.gson.annotations.SerializedName

data class SendTradeOrderResult(
    @SerializedName("ReturnCode")
    val returnCode: String,

    @SerializedName("Data")
    val data: String?,

    @SerializedName("Message")
    val message: String
)
