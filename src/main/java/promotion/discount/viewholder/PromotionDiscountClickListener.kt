/*
 * Reports the wrapper's promotionId to the holder's adapter listener on click; when that listener
 * is null, the click does nothing.
 */
package promotion.discount.viewholder

import android.view.View
import promotion.discount.model.PromotionDiscountSaleItemWrapper

class PromotionDiscountClickListener(
        private val viewHolder: PromotionDiscountItemViewHolder,
        private val wrapper: PromotionDiscountSaleItemWrapper
) : View.OnClickListener {

    override fun onClick(v: View?) {
        viewHolder.listener?.onClickDiscountTypeListener(wrapper.promotionId)
    }
}
