/*
 * Gson model for the toggle reply; Data wraps the refund exchange-point flag.
 */
package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

data class RefundCyteRoExPointToggleResponse(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Data") val data: RefundCyteRoExchangePointEnabled
)
