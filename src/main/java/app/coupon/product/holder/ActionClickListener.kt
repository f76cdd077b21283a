/*
 * Forwards a click to the holder listener's onSeeStoreClick, doing nothing without a listener.
 */
package app.coupon.product.holder

import android.view.View

internal class ActionClickListener(
    private val holder: ProductViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.onSeeStoreClick()
    }
}
