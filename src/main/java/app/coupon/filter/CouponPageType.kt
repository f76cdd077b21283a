package app.coupon.filter

import app.coupon.R
import app.coupon.history.CouponHistoryFragment
import app.coupon.list.CouponListTabFragment
import app.coupon.mytabs.MyCouponTabFragment

/**
 * The main tabs of the coupon area, in tab order: the coupons that can be taken, the member's own
 * coupons and their history. stopByScheme is the name a scheme or link uses for the tab.
 */
enum class CouponPageType(
        val stopByScheme: String,
        val titleId: Int,
        val fragmentName: String,
        val loginDialogMessageResId: Int
) {
    CouponList("couponList", R.string.coupon_main_tab_list, CouponListTabFragment::class.java.name, R.string.coupon_main_login_list),
    MyCoupon("myCoupon", R.string.coupon_main_tab_mine, MyCouponTabFragment::class.java.name, R.string.coupon_main_login_mine),
    History("couponHistory", R.string.coupon_main_tab_history, CouponHistoryFragment::class.java.name, R.string.coupon_main_login_history)
}
