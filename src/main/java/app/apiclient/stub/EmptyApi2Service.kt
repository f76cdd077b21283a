/*
 * Api2Service implementation that makes no request: each Flowable method returns a stream that
 * completes without emitting an item, and the one suspend method returns a successful Response.
 */
package app.apiclient.stub

import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.data.model.php.PhpInfomoduleList
import com.torlanix.retrofit.apiservice.Api2Service
import io.reactivex.Flowable
import retrofit2.Response

class EmptyApi2Service : Api2Service {
    /**
     * Subscribers get onComplete only, so onNext handlers never run.
     */
    override fun getCouponSerialNumber(couponId: Long): Flowable<PhpCouponUseStatus> =
        Flowable.empty()

    override fun couponDetail(couponId: Long): Flowable<PhpCouponList> = Flowable.empty()

    override fun couponList(page: Int): Flowable<PhpCouponList> = Flowable.empty()

    override suspend fun getMyCoupon(page: Int): Response<PhpCouponList> {
        // The body is null even though isSuccessful is true, so callers must check the body.
        return Response.success(null)
    }

    override fun takeCoupon(couponId: Long, userType: Int): Flowable<PhpCouponTakeResponse> = Flowable.empty()

    override fun useCoupon(couponId: Long, lat: Double?, lng: Double?): Flowable<PhpCouponUseStatus> = Flowable.empty()

    override fun articleList(recipientId: Int, page: Int, pagesize: Int): Flowable<PhpInfomoduleList> = Flowable.empty()
}
