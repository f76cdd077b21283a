/*
 * Opens the coupon detail screen for the card's current coupon, passing its start and expiry times
 * and an origin tag chosen from its expired and usable flags.
 */
package app.coupon.ticket

import android.view.View
import app.navigation2.Navigator

class CouponExchangeClickListener(val card: CouponCardView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = card.context
        val from = if (card.coupon.isExpired || card.coupon.isUsable) {
            "arg_from_direct_gift_coupon_list"
        } else {
            "arg_from_my_gift_coupon"
        }
        Navigator.openCouponDetail(context, card.coupon.startTimeMillis, card.coupon.expireTimeMillis, from)
    }
}
