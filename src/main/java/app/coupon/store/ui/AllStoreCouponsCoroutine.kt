/*
 * Fetches every store coupon through the view model's repository and publishes the page to
 * allCoupons as a PhpCouponList.
 */
package app.coupon.store.ui

import app.util.StringUtils
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.graphql.api.coupon.CouponListPageQuery

class AllStoreCouponsCoroutine(
    private val logErrors: Boolean,
    private val viewModel: StoreCouponListViewModel
) {

    suspend fun run() {
        try {
            val result: CouponListPageQuery.Data? = viewModel.repo.getAllStoreCouponList()
            // A null result, page or couponListPage produces an empty PhpCouponList instead of
            // null.
            val couponList = result?.page?.couponListPage?.let { PhpCouponList(it) }
                ?: PhpCouponList()
            viewModel.allCoupons.value = couponList
        } catch (e: Exception) {
            if (logErrors) {
                StringUtils.logException(e)
            }
            viewModel.allCoupons.value = PhpCouponList()
        }
    }

}
