/*
 * Passes a MemberCouponSetupReturnData through unchanged when its returnCode equals API0001's
 * string, and otherwise throws TakeCouponException.
 */
package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.module.coupon.service.TakeCouponException
import io.reactivex.functions.Function

object TakeCouponMapper : Function<MemberCouponSetupReturnData, MemberCouponSetupReturnData> {
    override fun apply(takeCouponResponse: MemberCouponSetupReturnData): MemberCouponSetupReturnData {
        if (ApiCode.API0001.toString() == takeCouponResponse.returnCode) {
            return takeCouponResponse
        } else {
            // A non-null message is thrown as it stands, and without one the throw below still
            // happens with an empty text.
            takeCouponResponse.message?.let {
                throw TakeCouponException(
                    it
                )
            }
            throw TakeCouponException("")
        }
    }
}
