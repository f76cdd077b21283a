/*
 * Loads the coupons of the shop set in AppConfig into allCoupons. The all-coupons loader writes to
 * the same LiveData, so the loader that finishes last decides the list.
 */
package app.coupon.store.ui

import app.settings.AppConfig
import app.util.StringUtils
import com.torlanix.data.model.php.PhpCouponList

class MyStoreCouponsCoroutine(
    private val logErrors: Boolean,
    private val viewModel: StoreCouponListViewModel
) {

    suspend fun run() {
        try {
            val result = viewModel.repo.getMyStoreCouponList(AppConfig.shopId)
            viewModel.allCoupons.value = result
        } catch (e: Exception) {
            if (logErrors) {
                StringUtils.logException(e)
            }
            viewModel.allCoupons.value = PhpCouponList()
        }
    }

}
