package app.coupon.detail

/**
 * Read-only coupon state plus a refresh hook.
 */
interface CouponPresenter {
    val couponId: Long
    val code: String?
    val isAvailable: Boolean
    fun refresh()
}
