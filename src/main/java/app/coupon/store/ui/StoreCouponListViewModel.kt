/*
 * Holds the coupon repository and the allCoupons LiveData, which both coupon loaders fill.
 */
package app.coupon.store.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coupon.exchange.CouponMainRepo
import app.util.StringUtils
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList

class StoreCouponListViewModel(
    val repo: CouponMainRepo
) : ViewModel() {

    val allCoupons = MutableLiveData<PhpCouponList>()

    fun isAppFirstDownload(item: PhpCouponItem): Boolean {
        val kind = item.coupon.kind
        // The kind is normalized before the comparison, so only its normalized form has to match
        // the lowercase constant.
        return StringUtils.normalize(kind) == "appfirstdownload"
    }
}
