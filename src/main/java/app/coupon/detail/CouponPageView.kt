/*
 * Declares what a coupon page screen offers its caller: loading and refresh state, a paged list of
 * PhpCouponItem entries, code formatting and a code dialog.
 */
package app.coupon.detail

import android.content.Context
import com.torlanix.data.model.php.PhpCouponItem

interface CouponPageView {
    fun showLoading()

    fun setRefreshing(refreshing: Boolean)

    fun formatCode(code: String): String

    fun clear()

    fun isEmpty(): Boolean

    fun showCodeDialog(context: Context, title: String, message: String, type: Int)

    fun hasNextPage(): Boolean

    fun getCouponId(): Long

    fun addItem(couponItem: PhpCouponItem)

    fun getSelectedItem(): PhpCouponItem?
}
