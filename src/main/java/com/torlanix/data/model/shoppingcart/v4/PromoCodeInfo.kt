package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Only canUseCyteRo is non-null; a missing JSON key still leaves it false after Gson
 * deserialization.
 */
data class PromoCodeInfo(

    @SerializedName(PROMOTE_CODE)
    val promoCode: String?,

    @SerializedName("DiscountPrice")
    val discountPrice: BigDecimal?,

    @SerializedName("IsMatched")
    val isMatched: Boolean?,

    @SerializedName("CanUseCyteRo")
    val canUseCyteRo: Boolean,
)
