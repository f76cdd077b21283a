/*
 * Holds one target member tier of a promotion, copied field by field from the extra query's tier
 * list entry; every property stays nullable and takes whatever the query object held.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class PromotionTargetMemberTier(
    @JvmField val promotionTargetMemberTierId: Int?,
    @JvmField val crmShopMemberCardName: String?,
    @JvmField val promotionEngine: Boolean?,
) {
    constructor(targetMemberTierList: Android_salePage_extraQuery.PromotionTargetMemberTierList): this(
        promotionTargetMemberTierId = targetMemberTierList.promotionTargetMemberTierId,
        crmShopMemberCardName = targetMemberTierList.crmShopMemberCardName,
        promotionEngine = targetMemberTierList.isPromotionEngine,
    )

    /**
     * Output is labelled PromotionTargetMemberTierList and uses the key isPromotionEngine for
     * promotionEngine.
     */
    override fun toString(): String =
        "PromotionTargetMemberTierList(promotionTargetMemberTierId=$promotionTargetMemberTierId, " +
            "crmShopMemberCardName=$crmShopMemberCardName, isPromotionEngine=$promotionEngine)"
}
