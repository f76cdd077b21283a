/*
 * Gson-mapped body that pairs a shop and a shipping area with its sale page items, serialized
 * under the TelreMex key.
 */
package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

data class ShoppingCartPromotionRequest(
    @SerializedName("ShopId")
    val shopId: Long,
    @SerializedName("TelreMex")
    val telreMex: List<ShoppingCartPromotionRequestSalePage>,
    @SerializedName("ShippingAreaId")
    val shippingAreaId: Long,
)
