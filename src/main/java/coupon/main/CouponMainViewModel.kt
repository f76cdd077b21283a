/*
 * Keeps the pending coupon destination for the activity. setDestination maps a scheme to a page
 * type, with null or unknown schemes giving CouponList and a null sub tab giving "coupon". Setting
 * the value prompts CouponMainFragment to select that tab.
 */
package coupon.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coupon.filter.CouponDestination
import app.coupon.filter.CouponPageType

class CouponMainViewModel : ViewModel() {
    val couponDestination: MutableLiveData<CouponDestination> = MutableLiveData()

    fun setDestination(stopByScheme: String?, subTab: String?) {
        val couponMainTab = when (stopByScheme) {
            "myCoupon" -> CouponPageType.MyCoupon
            "couponHistory" -> CouponPageType.History
            else -> CouponPageType.CouponList
        }

        val couponSubTab = subTab
                ?: "coupon"

        this.couponDestination.value = CouponDestination(couponMainTab, couponSubTab)
    }
}
