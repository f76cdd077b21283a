/*
 * Holds the single JSON flag, exposed in Kotlin as enable.
 */
package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

data class RefundCyteRoExchangePointEnabled(
    @SerializedName("RefundCyteRoExchangePointEnabled") val enable: Boolean
)
