/*
 * Base holder whose bind does nothing. The adapter uses it directly for unknown view types and
 * casts every holder to it when binding.
 */
package coupon.selector.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.coupon.CouponListItem

internal open class BaseCouponHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(wrapper: CouponListItem) {
        // NOOP
    }
}
