/*
 * Row holder whose item view must be a LinearLayout; on creation it appends the given presenter's
 * view into it.
 */
package app.coupon.ui.holder

import android.view.View
import android.widget.LinearLayout
import app.coupon.list.holder.BaseItemHolder
import app.coupon.mytabs.CouponListPresenter

class CouponPresenterHolder(couponView: View, presenter: CouponListPresenter) : BaseItemHolder(couponView) {

    init {
        (itemView as LinearLayout).addView(presenter.view)
    }
}
