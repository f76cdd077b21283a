/*
 * Contract for reading a coupon's id, code and availability, and for refreshing.
 */
package app.coupon.detail

interface CouponPresenter {
    fun getCouponId(): Long
    fun getCode(): String?
    fun isAvailable(): Boolean
    fun refresh()
}
