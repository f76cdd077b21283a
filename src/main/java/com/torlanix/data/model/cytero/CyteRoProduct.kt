/*
 * Describes one sale page read from JSON: its id, title, a list of image URLs beside a single
 * image URL, and price and suggested price as BigDecimal so decimal amounts stay exact. Sold-out
 * and app-only flags, selling quantity, rank and the UpdatedDateTime value, stored as
 * updateDateTime, complete the record.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal

data class CyteRoProduct(
    @SerializedName("SalePageId")
    val salePageId: Int = 0,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Price")
    val price: BigDecimal = BigDecimal.ZERO,
    @SerializedName("SalePageImageUrlList")
    val picList: List<String>?,
    @SerializedName("SalePageImageUrl")
    val picUrl: String?,
    @SerializedName("SuggestPrice")
    val suggestPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("IsSoldOut")
    val isSoldOut: Boolean = false,
    @SerializedName("IsAppOnly")
    val isAppOnly: Boolean = false,
    @SerializedName("SellingQty")
    val sellingQty: Int = 0,
    @SerializedName("Rank")
    val rank: Int = 0,
    @SerializedName("UpdatedDateTime")
    val updateDateTime: TorlanixDate?
)
