/*
 * Turns a coupon verification response into a CouponOffline, as an RxJava mapping function. An
 * API0001 return code copies the verification data field by field into a CouponOffline builder.
 * Every other code throws a CouponVerifyException whose ErrorType depends on that code.
 */
package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.cytero.CyteRoVerify
import com.torlanix.module.coupon.model.CouponOffline
import com.torlanix.module.coupon.service.CouponVerifyException
import io.reactivex.functions.Function

object CyteRoVerifyMapper : Function<CyteRoVerify, CouponOffline> {
    override fun apply(cyteroVerify: CyteRoVerify): CouponOffline {
        // The code is read once and compared against each ApiCode string in turn. Each constant
        // sits on the left of equals, so a null code falls through every branch to UNKNOWN.
        val returnCode = cyteroVerify.ReturnCode
        if (ApiCode.API0001.toString() == returnCode) {
            val builder = CouponOffline.Builder()
            val verifyData = cyteroVerify.Data
            builder.id = verifyData.CyteRoId
            builder.slaveId = verifyData.CyteRoSlaveId
            builder.code = verifyData.CyteRoCode
            builder.barCodeTypeDef = verifyData.BarCodeTypeDef
            builder.barCode = verifyData.VipMemberBarCode
            builder.isUsingCustomVerificationCode = verifyData.IsUsingCustomVerificationCode
            // All three custom codes are copied whether or not IsUsingCustomVerificationCode is
            // set.
            builder.customVerificationCode1 = verifyData.CyteRoCustomVerificationCode1
            builder.customVerificationCode2 = verifyData.CyteRoCustomVerificationCode2
            builder.customVerificationCode3 = verifyData.CyteRoCustomVerificationCode3
            builder.usedDateTime = verifyData.UsingDateTime
            builder.exchangeLocationId = verifyData.ExchangeLocationId
            return builder.build()
        } else if (ApiCode.API0002.toString() == returnCode) {
            // API0002, API0003 and API0009 each map to their own ErrorType, and any code not
            // listed here gives UNKNOWN.
            throw CouponVerifyException(CouponVerifyException.ErrorType.GET_DATA_ERROR)
        } else if (ApiCode.API0003.toString() == returnCode) {
            throw CouponVerifyException(CouponVerifyException.ErrorType.OVER_USE_DATE)
        } else if (ApiCode.API0009.toString() == returnCode) {
            throw CouponVerifyException(CouponVerifyException.ErrorType.SYSTEM_ERROR)
        } else {
            throw CouponVerifyException(CouponVerifyException.ErrorType.UNKNOWN)
        }
    }
}
