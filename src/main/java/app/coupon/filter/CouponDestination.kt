package app.coupon.filter

/**
 * Coupon destination made of a main tab and a sub tab.
 * @param mainTab The main tab to show
 * @param subTab  The sub tab to show
 */
data class CouponDestination(val mainTab: CouponPageType, val subTab: String)
