/*
 * Turns the sale pages of a ShoppingCartData into items for a promotion request, each serialized
 * under the annotated JSON keys. The companion's from walks every group's sale pages in order and
 * fills gaps with defaults, so all fields here stay non-null.
 */
package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import java.math.BigDecimal

data class ShoppingCartPromotionRequestSalePage(
    @SerializedName("SalePageId")
    val salePageId: Long,
    @SerializedName("SaleProductId")
    val saleProductId: Long,
    @SerializedName("SaleProductSkuId")
    val saleProductSkuId: Long,
    @SerializedName("Qty")
    val qty: Int,
    @SerializedName("TotalPayment")
    val totalPayment: BigDecimal,
    @SerializedName("TagIds")
    val tags: List<String>,
    @SerializedName("Price")
    val price: BigDecimal,
    @SerializedName("IsPurchaseExtra")
    val isPurchaseExtra: Boolean,
    @SerializedName("IsPointsPayPair")
    val isPointsPayPair: Boolean,
    @SerializedName("IsExcludePromotionByCyteRo")
    val isExcludePromotionByCyteRo: Boolean,
) {
    companion object {
        // Flattens the sale pages of all cart groups into promotion request items.
        fun from(data: ShoppingCartData?) = (data?.salePageGroupList?.flatMap { it.telreMex } ?: listOf())
            .map {
                ShoppingCartPromotionRequestSalePage(
                    salePageId = it.salePageId?.toLong() ?: 0L,
                    saleProductId = it.saleProductId?.toLong() ?: 0L,
                    saleProductSkuId = it.saleProductSKUId?.toLong() ?: 0L,
                    qty = it.qty ?: 0,
                    totalPayment = it.totalPayment ?: BigDecimal.ZERO,
                    tags = it.tagIds ?: listOf(),
                    price = it.price,
                    isPurchaseExtra = it.isPurchaseExtra,
                    isPointsPayPair = it.isPointsPayPair,
                    isExcludePromotionByCyteRo = it.isExcludePromotionByCyteRo,
                )
            }
    }
}
