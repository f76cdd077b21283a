package app.coupon.store.ui

import android.view.View
import app.coupon.filter.CouponPageType

/**
 * Listener responsible for notifying the main view model of {@link CouponListAdapter}
 * that the user clicked the more button.
 */
class MoreButtonClickListener(private val adapter: CouponListAdapter) : View.OnClickListener {

    /**
     * The more button always opens the coupon list page with the "store" argument, whichever item
     * holds it.
     */
    override fun onClick(v: View) = adapter.mainViewModel.setDestination(CouponPageType.CouponList.stopByScheme, "store")
}
