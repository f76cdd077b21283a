/*
 * A predicate, shared as one lazy singleton, that keeps only promotions whose discount type equals
 * PromotionDiscountType.FreeGift.
 */
package cytero

import e.a.promotion.PromotionDiscountType
import com.torlanix.data.model.salepagev2info.Promotion

class FreeGiftPromotionFilter : Function1<Promotion, Boolean> {

    companion object {
        val instance: FreeGiftPromotionFilter by lazy { FreeGiftPromotionFilter() }
    }

    override fun invoke(promotion: Promotion): Boolean {
        return promotion.discountTypeDef == PromotionDiscountType.FreeGift
    }
}
