package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.module.coupon.service.CollectCouponException
import io.reactivex.functions.Function

/**
 * Accepts a nullable response but only passes a non-null successful one.
 */
object CollectCouponMapper : Function<MemberCouponSetupReturnData?, MemberCouponSetupReturnData> {
    override fun apply(response: MemberCouponSetupReturnData?): MemberCouponSetupReturnData {
        return if (response != null && ApiCode.API0001.toString() == response.returnCode) {
            response
        } else {
            // A null response reaches this branch, so the !! throws a NullPointerException here
            // instead of CollectCouponException.
            throw CollectCouponException(
                CollectCouponException.ErrorType.UNKNOWN,
                response!!.message)
        }
    }
}
