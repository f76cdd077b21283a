/*
 * Gson-mapped result of exchanging points for a coupon, with each field defaulting to an empty
 * string or zero.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class ExchangePointCouponReturnCode(
    @SerializedName("ReturnCode") val returnCode: String = "",
    @SerializedName("CyteRoSlaveId") val cyteRoSlaveId: Long = 0,
    @SerializedName("Message") val message: String = ""
)
