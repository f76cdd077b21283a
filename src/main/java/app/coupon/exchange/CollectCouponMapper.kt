/*
 * An RxJava mapping function that returns a MemberCouponSetupReturnData unchanged when its
 * returnCode equals the string of ApiCode.API0001, and otherwise throws, which ends the stream
 * with an error.
 */
package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.module.coupon.service.CollectCouponException
import io.reactivex.functions.Function

/**
 * Passes only a successful response; any other becomes CollectCouponException.
 */
object CollectCouponMapper : Function<MemberCouponSetupReturnData, MemberCouponSetupReturnData> {
    override fun apply(response: MemberCouponSetupReturnData): MemberCouponSetupReturnData {
        return if (response != null && ApiCode.API0001.toString() == response.returnCode) {
            response
        } else {
            // Every other code, including no code at all, is reported as ErrorType.UNKNOWN with
            // the response's own message text.
            throw CollectCouponException(
                CollectCouponException.ErrorType.UNKNOWN,
                response.message)
        }
    }
}
