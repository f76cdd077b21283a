/*
 * Holds its row view as a PointExchangeCouponView; any other view fails the cast when constructed.
 */
package app.coupon.ui.ticket

import android.view.View
import app.coupon.list.holder.BaseItemHolder
import app.coupon.ui.list.PointExchangeCouponView

class CouponGroupHolder(itemView: View) : BaseItemHolder(itemView) {
    @JvmField var groupView : PointExchangeCouponView = itemView as PointExchangeCouponView
}
