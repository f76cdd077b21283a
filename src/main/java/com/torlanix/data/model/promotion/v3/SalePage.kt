/*
 * A single sale page listing with availability flags, BigDecimal prices, rank, ids, image URL,
 * title and selling quantity.
 */
package com.torlanix.data.model.promotion.v3

import java.math.BigDecimal

data class SalePage(
        val IsAppOnly: Boolean,
        val IsSoldOut: Boolean,
        val Price: BigDecimal,
        val Rank: Int,
        val SalePageId: Int,
        val SalePageImageUrl: String,
        val SuggestPrice: BigDecimal,
        val Title: String,
        val SellingQty: Int
)
