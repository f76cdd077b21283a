/*
 * Maps an exchange call's ReturnCode to a Completable. An API0001 code gives one that completes at
 * once, and any other code throws ExchangeCouponException carrying the response's Message.
 */
package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.module.coupon.service.ExchangeCouponException
import io.reactivex.Completable
import io.reactivex.functions.Function

object ExchangeResultMapper : Function<ReturnCode, Completable> {
    override fun apply(code: ReturnCode): Completable {
        if (ApiCode.API0001.toString() == code.ReturnCode) {
            return Completable.complete()
        } else {
            throw ExchangeCouponException(code.Message)
        }
    }
}
