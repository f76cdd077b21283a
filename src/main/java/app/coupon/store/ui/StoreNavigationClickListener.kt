/*
 * On click, sends the owner's main view model to the coupon list's stopByScheme destination with
 * "store".
 */
package app.coupon.store.ui

import android.view.View
import app.coupon.filter.CouponPageType

class StoreNavigationClickListener(
    private val owner: CouponListFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.mainViewModel.setDestination(CouponPageType.CouponList.stopByScheme, "store")
    }
}
