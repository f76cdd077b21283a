package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * The promotion basket sent to the server for calculation (Gson): the shop, the member and the
 * basket's sale pages.
 */
data class PromotionEngineCalculateRequest(
    @SerializedName("ShopId") val shopId: Int,
    @SerializedName("MemberId") val memberId: Int,
    @SerializedName("TelreMex") val telreMex: MutableList<PromotionEngineCalculateSalePage>,
)
