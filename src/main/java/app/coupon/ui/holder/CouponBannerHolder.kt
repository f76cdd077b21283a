/*
 * Holds its row view as a CouponItemView; constructing it with any other view throws.
 */
package app.coupon.ui.holder

import android.view.View
import app.coupon.list.holder.BaseItemHolder
import app.coupon.ui.list.CouponItemView

class CouponBannerHolder(itemView: View) : BaseItemHolder(itemView) {
    @JvmField var view : CouponItemView = itemView as CouponItemView
}
