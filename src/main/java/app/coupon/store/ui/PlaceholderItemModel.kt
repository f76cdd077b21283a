/*
 * A row of type 1 that returns a new blank PhpCouponItem on every access.
 */
package app.coupon.store.ui

import com.torlanix.data.model.php.PhpCouponItem

class PlaceholderItemModel : CouponListItem {
    override val item: PhpCouponItem
        get() = PhpCouponItem()

    override val type: Int
        get() = 1
}
