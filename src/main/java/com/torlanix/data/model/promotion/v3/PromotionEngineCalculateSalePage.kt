package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * One sale page in a promotion basket, sent to and calculated by the server (Gson).
 */
data class PromotionEngineCalculateSalePage(
    @SerializedName("SalePageId") var salePageId: Long = 0,
    @SerializedName("SaleProductSKUId") var saleProductSKUId: Long = 0,
    @SerializedName("SaleProductTitle") var saleProductTitle: String? = null,
    @SerializedName("SkuDisplayTitle") var skuDisplayTitle: String? = null,
    @SerializedName("Price") var price: BigDecimal? = null,
    @SerializedName("SalePageImageUrl") var salePageImageUrl: String? = null,
    @SerializedName("Qty") var qty: Int = 0,
    @SerializedName("MaxQty") var maxQty: Int = 0,
    @SerializedName("SalePagePromotionTags") var salePagePromotionTags: List<String>? = null,
)
