/*
 * Updates the fragment's title each time the observed promo info type changes. RewardPoint gets
 * the reward-points title, and every other value, including null, gets the general promotion
 * title.
 */
package app.torlanix.promotion.salepage

import androidx.lifecycle.Observer
import app.view.utils.promoinfo.PromoInfoType
import app.promotion.PromotionStringRes

class PromotionTitleObserver(private val owner: PromotionEngineFragment) : Observer<PromoInfoType> {
    override fun onChanged(promoInfoType: PromoInfoType?) {
        when (promoInfoType) {
            PromoInfoType.RewardPoint -> {
                owner.setTitleRes(PromotionStringRes.strings_promote_reward_points_activity_title)
            }
            else -> {
                owner.setTitleRes(PromotionStringRes.strings_promote_promote_activity_title)
            }
        }
    }
}
