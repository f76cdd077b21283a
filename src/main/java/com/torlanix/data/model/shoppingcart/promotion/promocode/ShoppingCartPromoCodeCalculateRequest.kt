/*
 * Request body for a promo code calculation, which Gson writes out using the capitalized keys in
 * the SerializedName annotations.
 */
package com.torlanix.data.model.shoppingcart.promotion.promocode

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequestSalePage

/**
 * Every property is non-null, so callers must supply all five values; the two lists may still be
 * empty.
 */
data class ShoppingCartPromoCodeCalculateRequest(@SerializedName("ShopId")
                                            val shopId: Long, @SerializedName("ShippingAreaId")
                                            val shippingAreaId: Long, @SerializedName("TelreMex")
                                            val telreMex: List<ShoppingCartPromotionRequestSalePage>, @SerializedName("PromoCode")
                                            val promoCode: String, @SerializedName("PayProfileTypeList")
                                            val payProfileTypeList: List<String>)
