/*
 * Receives a new coupon list, diffs it against the adapter's current items with
 * CouponDiffCallback, dispatches the row changes and then stores the new list in the adapter.
 */
package coupon.selector

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import app.cart.coupon.CouponDiffCallback
import app.cart.coupon.CouponListItem

internal fun <T> ItemsObserver(adapter: CouponSelectorAdapter) = Observer<Any> { t ->
    val newItems = t as List<CouponListItem>
    val oldItems = adapter.items

    DiffUtil.calculateDiff(CouponDiffCallback(oldItems, newItems)).dispatchUpdatesTo(adapter)
    adapter.items = newItems
}
