/*
 * Gson model of the payment info reply, holding a return code, a message and the list of
 * PaymentInfo rows.
 */
package com.torlanix.data.model.shoppingcart

import com.google.gson.annotations.SerializedName

data class PaymentInfoResponse(
    @SerializedName("ReturnCode") val returnCode: String,
    @SerializedName("Data") val data: List<PaymentInfo>,
    @SerializedName("Message") val message: String
)
