package app.shoppingcart.checkout.item

import android.view.View

/**
 * Holds the view holder rather than the listener so it reads the listener at click time.
 */
internal class ShippingInfoClickListener(
    private val viewHolder: ShippingViewHolder
) : View.OnClickListener {
    /**
     * Tapping the shipping row clears the coupon through the holder's listener; the view argument
     * is ignored.
     */
    override fun onClick(view: View?) {
        viewHolder.listener.onCouponClear()
    }
}
