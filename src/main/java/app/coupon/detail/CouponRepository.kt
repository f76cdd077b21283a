/*
 * Coupon data source: detail and take requests as Flowables, plus a locally stored flag recording
 * whether the first-download coupon was claimed.
 */
package app.coupon.detail

import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import io.reactivex.Flowable

interface CouponRepository {
    fun getCouponDetail(couponId: Long): Flowable<PhpCouponList>
    fun takeCoupon(couponId: Long): Flowable<PhpCouponTakeResponse>
    fun isFirstDownloadPicked(): Boolean
    fun markFirstDownloadPicked(item: PhpCouponItem)
}
