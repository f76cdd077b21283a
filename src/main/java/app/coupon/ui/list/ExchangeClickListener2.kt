/*
 * Opens coupon detail for the view's current coupon by its start and expire times, tagged as from
 * the direct gift list.
 */
package app.coupon.ui.list

import android.view.View
import app.navigation2.Navigator

class ExchangeClickListener2(private val view: CouponExchangeView) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openCouponDetail(view.context, view.coupon.startTimeMillis, view.coupon.expireTimeMillis, "arg_from_direct_gift_coupon_list")
    }
}
