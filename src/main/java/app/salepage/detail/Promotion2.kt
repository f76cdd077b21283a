/*
 * Wraps one promotion from the sale-page extra query in a flat value type. The secondary
 * constructor copies the query object's scalar fields into nullable properties and also keeps the
 * whole source object in promotion, so callers get both the flat fields and the raw object.
 */
package app.salepage.detail

import app.json.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

/**
 * Because promotion is a primary-constructor property, the generated equals, hashCode and copy
 * compare and carry the raw query object as well.
 */
data class Promotion2(
    @JvmField val promotionId: Int?,
    @JvmField val name: String?,
    @JvmField val promotionEngine: Boolean?,
    @JvmField val typeDef: String?,
    @JvmField val targetRegionTypeDef: String?,
    @JvmField val discountTypeDef: String?,
    @JvmField val startDateTime: Timestamp?,
    @JvmField val endDateTime: Timestamp?,
    @JvmField val salePagePromotionLabel: String?,
    @JvmField val promotion: Android_salePage_extraQuery.Promotion
) {
    /**
     * isPromotionEngine maps to promotionEngine; the other fields keep their names.
     */
    constructor(promotion: Android_salePage_extraQuery.Promotion): this(
        promotionId = promotion.promotionId,
        name = promotion.name,
        promotionEngine = promotion.isPromotionEngine,
        typeDef = promotion.typeDef,
        targetRegionTypeDef = promotion.targetRegionTypeDef,
        discountTypeDef = promotion.discountTypeDef,
        startDateTime = promotion.startDateTime,
        endDateTime = promotion.endDateTime,
        salePagePromotionLabel = promotion.salePagePromotionLabel,
        promotion = promotion
    ) {
        // The target member tiers are mapped but not kept.
        promotion.promotionTargetMemberTierList?.mapNotNull { it?.let { tier -> PromotionTargetMemberTier(targetMemberTierList = tier) } }
    }

    /**
     * Prints under the label Promotion with the key isPromotionEngine, and ends with the raw
     * promotion's own toString.
     */
    override fun toString(): String =
        "Promotion(promotionId=$promotionId, name=$name, isPromotionEngine=$promotionEngine, typeDef=$typeDef, " +
            "targetRegionTypeDef=$targetRegionTypeDef, discountTypeDef=$discountTypeDef, " +
            "startDateTime=$startDateTime, endDateTime=$endDateTime, " +
            "salePagePromotionLabel=$salePagePromotionLabel, promotion=$promotion)"
}
