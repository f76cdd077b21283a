/*
 * Gift-coupon actions for the exchange result dialog. Each one opens a screen through Navigator
 * and then finishes the hosting activity, so the select-store screen closes behind it. Nothing is
 * finished when the fragment has no activity.
 */
package app.coupon.selectstore

import app.coupon.model.CouponData
import app.navigation2.Navigator
import coupon.ui.dialog.ExchangeResultDialog

internal class ExchangeCallbackImpl(
    private val fragment: CouponSelectStoreFragment,
    override val message: String?,
    private val coupon: CouponData
) : ExchangeResultDialog.GiftCouponBehavior {
    override fun goToMyList() {
        // Opens the user's coupon list with the "gift" argument.
        Navigator.openMyCouponList(fragment.context, "gift")
        fragment.activity?.finish()
    }

    override fun goToDetail() {
        // The detail screen is opened by the coupon id (startTimeMillis) and the slave id that
        // ExchangePointSubscriber set (expireTimeMillis).
        Navigator.openCouponDetail(
            fragment.context,
            coupon.startTimeMillis,
            coupon.expireTimeMillis,
            "arg_from_my_gift_coupon"
        )
        fragment.activity?.finish()
    }

    override fun goToShoppingCart() {
        Navigator.openShoppingCart(fragment.context)
        fragment.activity?.finish()
    }
}
