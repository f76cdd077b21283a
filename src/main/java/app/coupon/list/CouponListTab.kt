/*
 * Sealed set of tab kinds for the coupon list pager. Each tab carries the fragment class name to
 * create, its title and its argument bundle. The subtype alone lets callers find a tab's position
 * and choose its analytics screen.
 */
package app.coupon.list

import android.os.Bundle

sealed class CouponListTab(
    val fragmentName: String,
    val title: String,
    val bundle: Bundle
) {

    class GiftCouponTab(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : CouponListTab(fragmentName, title, bundle)

    class ShippingCouponTab(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : CouponListTab(fragmentName, title, bundle)

    class CyteRoTab(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : CouponListTab(fragmentName, title, bundle)

    class StoreCouponTab(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : CouponListTab(fragmentName, title, bundle)
}
