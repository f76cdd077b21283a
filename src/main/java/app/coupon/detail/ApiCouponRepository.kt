/*
 * Implements CouponRepository with network calls through TorlaNixApiClient and a boolean kept in
 * the default shared preferences. Detail and take requests return the client's Flowables directly,
 * and the first-download flag reads as false until markFirstDownloadPicked writes true.
 */
package app.coupon.detail

import android.content.Context
import android.preference.PreferenceManager
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable

class ApiCouponRepository(private val context: Context) : CouponRepository {
    /**
     * Passed unchanged with every take request.
     */
    private val couponSupportVersion = 4

    override fun getCouponDetail(couponId: Long): Flowable<PhpCouponList> {
        return TorlaNixApiClient.couponDetail(couponId)
    }

    override fun takeCoupon(couponId: Long): Flowable<PhpCouponTakeResponse> {
        return TorlaNixApiClient.takeCoupon(couponId, couponSupportVersion)
    }

    override fun isFirstDownloadPicked(): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getBoolean("com.coupon.is.firstdownload.picked", false)
    }

    override fun markFirstDownloadPicked(item: PhpCouponItem) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The flag is written with commit, which stores it synchronously, so a read right
        // afterwards sees true.
        prefs.edit().also {
            it.putBoolean("com.coupon.is.firstdownload.picked", true)
        }.apply {
            commit()
        }
    }
}
