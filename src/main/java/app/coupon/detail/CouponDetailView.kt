/*
 * Screen callbacks the presenter drives: showLoading and hideLoading bracket each detail or take
 * request, the share progress pair brackets short-link creation, and the remaining calls render
 * coupon states and hints.
 */
package app.coupon.detail

import com.torlanix.data.model.php.PhpCouponItem

interface CouponDetailView {
    fun showLoading()
    fun hideLoading()
    fun showCouponState(data: PhpCouponItem)
    fun showCouponInfo(data: PhpCouponItem)
    fun showUseAction(data: PhpCouponItem)
    fun showUsedState(data: PhpCouponItem)
    fun showTakeSuccess(data: PhpCouponItem)
    fun showLimitReached()
    fun showCannotTake()
    fun showFirstDownloadHint()
    fun showFirstTakeHint()
    fun showFamilyMartHint()
    fun showTypeZeroWarning()
    fun showEmptyState()
    fun showErrorMessage(message: String)
    fun showShareProgress()
    fun hideShareProgress()
}
