/*
 * Holds its row view as an ExpiredCouponCardView; any other view fails the cast when constructed.
 */
package app.coupon.ui.ticket

import android.view.View
import app.coupon.list.holder.BaseItemHolder
import app.coupon.ui.list.ExpiredCouponCardView

class CouponTicketHolder(itemView: View) : BaseItemHolder(itemView) {
    @JvmField var ticketView : ExpiredCouponCardView = itemView as ExpiredCouponCardView
}
