/*
 * Holds its row view as a CouponCardView; any other view fails the cast when constructed.
 */
package app.coupon.ui.holder

import android.view.View
import app.coupon.list.holder.BaseItemHolder
import app.coupon.ticket.CouponCardView

class CouponItemHolder(itemView: View) : BaseItemHolder(itemView) {
    @JvmField var couponView : CouponCardView = itemView as CouponCardView
}
