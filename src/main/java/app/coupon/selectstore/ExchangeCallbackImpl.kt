package app.coupon.selectstore

import app.coupon.model.CouponData
import app.navigation2.Navigator
import coupon.ui.dialog.ExchangeResultDialog

/**
 * Gift-coupon result actions; each one opens its target screen, then finishes the picker.
 */
internal class ExchangeCallbackImpl(
    private val fragment: CouponSelectStoreFragment,
    private val message: String?,
    private val coupon: CouponData
) : ExchangeResultDialog.GiftCouponBehavior {
    override fun goToMyList() {
        Navigator.openMyCouponList(fragment.context, "gift")
        fragment.activity?.finish()
    }

    override fun goToDetail() {
        // The detail screen is opened by start time and the slave id set by
        // ExchangePointSubscriber.
        Navigator.openCouponDetail(
            fragment.context,
            coupon.startTimeMillis,
            coupon.slaveId,
            "arg_from_my_gift_coupon"
        )
        fragment.activity?.finish()
    }

    override fun goToShoppingCart() {
        Navigator.openShoppingCart(fragment.context)
        fragment.activity?.finish()
    }

    override fun getMessage(): String? {
        return message
    }
}
