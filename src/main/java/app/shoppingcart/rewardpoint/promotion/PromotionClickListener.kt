/*
 * Forwards a click on a reward-point promotion row to the holder's listener. It sends the
 * promotion's id, type name and match flag as a sale-page action.
 */
package app.shoppingcart.rewardpoint.promotion

import android.view.View

class PromotionClickListener(
    private val holder: PromotionViewHolder,
    private val wrapper: RewardPointPromotionWrapper
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener.onSalePageAction(
            wrapper.promotionId,
            wrapper.promotionType.name,
            wrapper.isPromotionMatchCondition
        )
    }
}
