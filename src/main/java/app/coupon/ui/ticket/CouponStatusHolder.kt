/*
 * Holds its row view as a CouponExchangeView; any other view fails the cast when constructed.
 */
package app.coupon.ui.ticket

import android.view.View
import app.coupon.list.holder.BaseItemHolder
import app.coupon.ui.list.CouponExchangeView

class CouponStatusHolder(itemView: View) : BaseItemHolder(itemView) {
    @JvmField var statusView : CouponExchangeView = itemView as CouponExchangeView
}
