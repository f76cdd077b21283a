/*
 * Holds one promotion entry as Gson reads it from the annotated JSON keys; every field is
 * nullable, so a key absent from the reply leaves that field null.
 */
package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

/**
 * Items of this type fill ShoppingCartPromotionResponse.Data.promotionList.
 */
data class ShoppingCartPromotionInfo(
    @SerializedName("IsPromotionMatchCondition")
    val isPromotionMatchCondition: Boolean?,
    @SerializedName("PromotionConditionTitle")
    val promotionConditionTitle: String?,
    @SerializedName("PromotionEngineId")
    val promotionEngineId: Long?,
    @SerializedName("PromotionQuotaTitle")
    val promotionQuotaTitle: String?,
    @SerializedName("PromotionSubtitle")
    val promotionSubtitle: String?,
    @SerializedName("TagTitle")
    val tagTitle: String?
)
