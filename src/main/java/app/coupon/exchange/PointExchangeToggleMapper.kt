/*
 * Unwraps a point exchange toggle reply. It returns the reply's data for API0001 and otherwise
 * throws ApiErrorException with the reply's message.
 */
package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.newo2o.RefundCyteRoExPointToggleResponse
import com.torlanix.data.model.newo2o.RefundCyteRoExchangePointEnabled
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import io.reactivex.functions.Function

object PointExchangeToggleMapper : Function<RefundCyteRoExPointToggleResponse, RefundCyteRoExchangePointEnabled> {
    override fun apply(response: RefundCyteRoExPointToggleResponse): RefundCyteRoExchangePointEnabled {
        // Destructuring relies on the response type's component1 to component3 order being code,
        // message, data.
        val (returnCode, message, data) = response
        if (ApiCode.API0001.toString() == returnCode) {
            return data
        } else {
            throw ApiErrorException(message)
        }
    }

}
