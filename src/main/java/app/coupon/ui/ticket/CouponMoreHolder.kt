/*
 * Holds its row view as an InvalidCouponView; any other view fails the cast when constructed.
 */
package app.coupon.ui.ticket

import android.view.View
import app.coupon.list.holder.BaseItemHolder
import app.coupon.ui.list.InvalidCouponView

class CouponMoreHolder(itemView: View) : BaseItemHolder(itemView) {
    @JvmField var moreView : InvalidCouponView = itemView as InvalidCouponView
}
