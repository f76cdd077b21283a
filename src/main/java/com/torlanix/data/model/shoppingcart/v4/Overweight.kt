/*
 * Gson target pairing the server's overweight-with-other-delivery-type flag with its message; both
 * are declared non-null.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

data class Overweight(
    @SerializedName("IsOverweightAndHasOtherAreaDeliveryType")
    val isOverweight: Boolean,
    @SerializedName("OverweightMessage")
    val overweightMessage: String
)
