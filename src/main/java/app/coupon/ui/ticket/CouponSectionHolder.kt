/*
 * Holds its row view as an ExchangeCouponCardView; any other view fails the cast when constructed.
 */
package app.coupon.ui.ticket

import android.view.View
import app.coupon.list.holder.BaseItemHolder
import app.coupon.ui.list.ExchangeCouponCardView

class CouponSectionHolder(itemView: View) : BaseItemHolder(itemView) {
    @JvmField var sectionView : ExchangeCouponCardView = itemView as ExchangeCouponCardView
}
