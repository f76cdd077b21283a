/*
 * Click handler that calls openUsingCouponPage(false) on the fragment for any clicked view.
 */
package app.coupon.detail

import android.view.View

internal class ViewClickListener(private val presenter: CouponDetailFragment): View.OnClickListener {
        override fun onClick(v: View) {
                presenter.openUsingCouponPage(false)
        }
}
