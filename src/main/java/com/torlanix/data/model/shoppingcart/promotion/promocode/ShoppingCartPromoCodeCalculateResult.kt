/*
 * Promo code calculation result as Gson reads it; prices are BigDecimal so amounts stay exact
 * decimals, and targetType keeps raw text that TargetType.from can turn into an enum.
 */
package com.torlanix.data.model.shoppingcart.promotion.promocode

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * isExcludeTargetType is the only property declared non-nullable, so it is a primitive boolean.
 */
data class ShoppingCartPromoCodeCalculateResult(
        @SerializedName("PromoCode")
        val promoCode: String?,
        @SerializedName("IsMatched")
        val isMatched: Boolean?,
        @SerializedName("CanUseCyteRo")
        val canUseCyteRo: Boolean?,
        @SerializedName("ReachPrice")
        val reachPrice: BigDecimal?,
        @SerializedName("PromotionEngineType")
        val promotionEngineType: String?,
        @SerializedName("TargetType")
        val targetType: String?,
        @SerializedName("IsExcludeTargetType")
        val isExcludeTargetType: Boolean,
        @SerializedName("DiscountPrice")
        val discountPrice: BigDecimal?,
        @SerializedName("RuleDiscount")
        val ruleDiscount: BigDecimal?
)
