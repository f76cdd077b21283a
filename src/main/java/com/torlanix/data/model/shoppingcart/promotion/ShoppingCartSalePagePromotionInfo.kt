/*
 * Gson-mapped sale page promotion flags and product IDs; every property is nullable, so a JSON key
 * that is absent or null becomes null.
 */
package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

data class ShoppingCartSalePagePromotionInfo(@SerializedName("IsAppOnlyPromotion") val isAppOnlyPromotion: Boolean?, @SerializedName("IsPromotionReward") val isPromotionReward: Boolean?, @SerializedName("SalePageId") val salePageId: Long?, @SerializedName("SaleProductId") val saleProductId: Long?, @SerializedName("SaleProductSKUId") val saleProductSKUId: Long?)
