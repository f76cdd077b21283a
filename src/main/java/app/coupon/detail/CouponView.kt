/*
 * Callbacks for rendering coupon-use status, success or error outcomes, and a loading indicator
 * around use requests.
 */
package app.coupon.detail

import com.torlanix.data.model.php.PhpCouponUseStatus

interface CouponView {
    fun showUsePending(item: PhpCouponUseStatus)
    fun showUseStatus(item: PhpCouponUseStatus)
    fun showUseStatusWithFlag(item: PhpCouponUseStatus, success: Boolean)
    fun showUseError()
    fun showUseSuccess()
    fun showUseLoading()
    fun hideUseLoading()
}
