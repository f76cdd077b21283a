/*
 * One adapter row: the coupon it shows and its view type.
 */
package app.coupon.store.ui

import com.torlanix.data.model.php.PhpCouponItem

interface CouponListItem {

    val item: PhpCouponItem

    val type: Int
}
