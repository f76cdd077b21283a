/*
 * Turns a campaign member barcode reply into a CouponOffline or throws CouponVerifyException. The
 * reply's returnCode chooses the path. API0001 builds the result by copying the barcode data field
 * by field. API0002, API0003 and API0009 each map to their own error type, and any other code
 * gives UNKNOWN.
 */
package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.cytero.CampaignMemberBarcode
import com.torlanix.module.coupon.model.CouponOffline
import com.torlanix.module.coupon.service.CouponVerifyException
import com.torlanix.module.coupon.service.CouponVerifyException.ErrorType
import io.reactivex.functions.Function

class CouponOfflineMapper(private val repository: CouponMainRepo) : Function<CampaignMemberBarcode, CouponOffline> {

    override fun apply(campaignMemberBarcode: CampaignMemberBarcode): CouponOffline {
        return when (campaignMemberBarcode.returnCode) {
            ApiCode.API0001.toString() -> {
                // A success code that comes with no barcode data throws the same GET_DATA_ERROR as
                // API0002, so a CouponOffline is never built without data.
                val barcodeData = campaignMemberBarcode.getBarcodeData() ?: throw CouponVerifyException(ErrorType.GET_DATA_ERROR)
                CouponOffline.Builder()
                        .campaignId(barcodeData.campaignId)
                        .campaignSlaveId(barcodeData.campaignSlaveId)
                        .campaignCode(barcodeData.campaignCode)
                        .barcodeType(barcodeData.barcodeType)
                        .vipMemberBarCode(barcodeData.vipMemberBarCode)
                        .isUsingCustomVerificationCode(barcodeData.isUsingCustomVerificationCode)
                        .campaignCode1(barcodeData.campaignCode1)
                        .campaignCode2(barcodeData.campaignCode2)
                        .campaignCode3(barcodeData.campaignCode3)
                        .usingDateTime(barcodeData.usingDateTime)
                        .usingStore(barcodeData.usingStore)
                        .exchangeLocationId(barcodeData.exchangeLocationId)
                        .build()
            }
            // Codes are matched against ApiCode.toString() values, so a null returnCode or one in
            // any other form falls through to the else branch and UNKNOWN.
            ApiCode.API0002.toString() -> throw CouponVerifyException(ErrorType.GET_DATA_ERROR)
            ApiCode.API0003.toString() -> throw CouponVerifyException(ErrorType.OVER_USE_DATE)
            ApiCode.API0009.toString() -> throw CouponVerifyException(ErrorType.SYSTEM_ERROR)
            else -> throw CouponVerifyException(ErrorType.UNKNOWN)
        }
    }
}
