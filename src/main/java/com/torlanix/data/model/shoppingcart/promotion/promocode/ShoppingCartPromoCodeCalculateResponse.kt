/*
 * Gson envelope for a promo code calculation reply: a nullable result together with message and
 * return code strings.
 */
package com.torlanix.data.model.shoppingcart.promotion.promocode

import com.google.gson.annotations.SerializedName

data class ShoppingCartPromoCodeCalculateResponse(
        @SerializedName("Data")
        val data: ShoppingCartPromoCodeCalculateResult?,
        @SerializedName("Message")
        val message: String?,
        @SerializedName("ReturnCode")
        val returnCode: String?
)
