package app.shoppingcart.checkout.item

import android.view.View

/**
 * Holds the view holder rather than the listener so it reads the listener at click time.
 */
internal class ShippingInfoClickListener(
    private val viewHolder: ShippingViewHolder
) : View.OnClickListener {
    /**
     * Tapping the shipping row reports the tap through the holder's listener, whose onCouponClear
     * sends the shopping cart shipping event and clears nothing; the view argument is ignored.
     */
    override fun onClick(view: View?) {
        viewHolder.listener.onCouponClear()
    }
}
