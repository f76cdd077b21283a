/*
 * Sealed set of tab descriptions, each carrying the fragment class name to instantiate, the tab
 * title and the fragment arguments; the subclasses add nothing, so callers tell tabs apart only by
 * their type.
 */
package app.coupon.mytabs

import android.os.Bundle

/**
 * Model class for coupon tabs.
 */
internal sealed class CouponTabItem(
        val fragmentName: String,
        val title: String,
        val bundle: Bundle
) {

    class CyteRoTabItem(fragmentName: String, title: String, bundle: Bundle)
        : CouponTabItem(fragmentName, title, bundle)

    class ShippingCouponTabItem(fragmentName: String, title: String, bundle: Bundle)
        : CouponTabItem(fragmentName, title, bundle)

    class GiftCouponTabItem(fragmentName: String, title: String, bundle: Bundle)
        : CouponTabItem(fragmentName, title, bundle)

    class StoreCouponTabItem(fragmentName: String, title: String, bundle: Bundle)
        : CouponTabItem(fragmentName, title, bundle)
}
