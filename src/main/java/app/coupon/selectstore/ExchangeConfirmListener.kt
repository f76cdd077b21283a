/*
 * The OK handler of the exchange confirm dialog, which starts the point exchange with the coupon,
 * cost, store code and store name it was built with.
 */
package app.coupon.selectstore

import android.content.DialogInterface

internal class ExchangeConfirmListener(
    private val fragment: CouponSelectStoreFragment,
    private val couponId: Long,
    private val pointCost: Int,
    private val outerLocationCode: String,
    private val storeName: String?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The index of the pressed button is ignored, because only the OK button gets this
        // listener.
        CouponSelectStoreFragment.exchangePointCoupon(
            fragment, couponId,
            pointCost, outerLocationCode, storeName!!
        )
    }
}
