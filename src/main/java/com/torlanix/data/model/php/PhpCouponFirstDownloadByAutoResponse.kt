/*
 * Gson maps the capitalized ReturnCode, Message and Data keys, and every field is nullable, so an
 * absent key yields null.
 */
package com.torlanix.data.model.php

import com.google.gson.annotations.SerializedName

data class PhpCouponFirstDownloadByAutoResponse(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Data") val data: List<Int>?
)
