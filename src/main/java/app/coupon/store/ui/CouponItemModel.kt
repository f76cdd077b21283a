/*
 * Wraps one coupon item as a list row of type 0.
 */
package app.coupon.store.ui

import com.torlanix.data.model.php.PhpCouponItem

class CouponItemModel(override val item: PhpCouponItem) : CouponListItem {
    override val type: Int
        get() = 0
}
