/*
 * Callbacks that a screen implements to reflect coupon list state. They cover loading and refresh
 * indicators, empty, error and retry layouts, category display and selection, and lists of sale
 * pages. They also cover coupon detail, added and removed coupons, collect errors, messages and
 * toasts, and login and success prompts.
 */
package app.coupon.product

import com.torlanix.module.coupon.service.CollectCouponException
import app.category.tree.item.CategoryWrapper
import app.coupon.model.CouponData
import app.salepage.list2.SalePage2

interface CouponListView {

    fun showToast(message: String)

    fun showDialog()

    fun hideLoading()

    fun showEmpty()

    fun showErrorLayout()

    fun showCategories(categories: List<CategoryWrapper>)

    fun showCategorySelected(category: CategoryWrapper)

    fun setLoading(isLoading: Boolean)

    fun hideRefresh()

    fun showCoupons(items: List<SalePage2>, isRefresh: Boolean)

    fun showNoData()

    fun showCouponDetail(coupon: CouponData)

    fun showCollectError(exception: CollectCouponException)

    fun showError()

    fun showMessage(message: String)

    fun showCouponAdded(coupon: CouponData)

    fun showCouponRemoved(coupon: CouponData)

    fun showContent()

    fun showLogin()

    fun showSuccess()

    fun showRetry()

    fun showList()

    fun showSearch()
}
