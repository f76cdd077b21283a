/*
 * Gson-mapped promotion entry holding a sale page id, an image URL and a ranking update time typed
 * as Int. Every field is nullable.
 */
package app.cms.module.response

import com.google.gson.annotations.SerializedName

data class PromotionSaleListResponse(
    @SerializedName("salePageId")
    val salePageId: Int? = null,
    @SerializedName("salePageImageUrl")
    val salePageImageUrl: String? = null,
    @SerializedName("promotionHotSaleRankingUpdateDateTime")
    val promotionHotSaleRankingUpdateDateTime: Int? = null,
)
