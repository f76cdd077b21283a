/*
 * Holds the result of a dispatch call: the issued promo code's id, slave id, type string, usage
 * start time and a message to display, each of which may be null.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class DispatchResult(
    @SerializedName("PromoCodeId")
    val promoCodeId: Long?,
    @SerializedName("PromoCodeSlaveId")
    val promoCodeSlaveId: Long?,
    @SerializedName("PromoCodeType")
    val promoCodeType: String?,
    @SerializedName("UsingStartDateTime")
    val usingStartDateTime: TorlanixDate?,
    @SerializedName("DisplayMessage")
    val displayMessage: String?
)
