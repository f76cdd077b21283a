/*
 * Wraps one PhpCouponTakeData, and the key case is mixed: lowercase status and msg sit beside
 * capitalized Data and ReturnCode.
 */
package com.torlanix.data.model.php

import com.google.gson.annotations.SerializedName

data class PhpCouponTakeResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("Data")
    val data: PhpCouponTakeData? = null,

    @SerializedName("ReturnCode")
    val returnCode: String,

    @SerializedName("msg")
    val message: String? = null,
)
