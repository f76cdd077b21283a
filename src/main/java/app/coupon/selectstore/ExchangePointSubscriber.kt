/*
 * Handles the reply of the point-exchange call. On an API0001 code it marks the fragment's shared
 * coupon as offline-only, stores the returned slave id in it and shows the result dialog with both
 * behaviors. Any other code shows the response's message instead. The progress bar is hidden on
 * every reply and on every error.
 */
package app.coupon.selectstore

import app.api.ApiCode
import app.theme.UiHelper
import app.rx.SafeSubscriber
import app.util.StringUtils
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode
import coupon.ui.dialog.ExchangeResultDialog

internal class ExchangePointSubscriber(private val fragment: CouponSelectStoreFragment) : SafeSubscriber<ExchangePointCouponReturnCode>() {
    override fun onNext(resultResponse: ExchangePointCouponReturnCode) {
        var exchangeResponse: ExchangePointCouponReturnCode? = resultResponse
        val returnCode = exchangeResponse?.returnCode
        if (ApiCode.API0001.toString() == returnCode) {
            val coupon = CouponSelectStoreFragment.getCoupon(fragment)
            // expireTimeMillis is reused here to carry the slave id, and
            // ExchangeCallbackImpl.goToDetail reads it back from there.
            coupon.expireTimeMillis = exchangeResponse!!.cyteRoSlaveId
            coupon.offline = true
            coupon.online = false
            ExchangeResultDialog(
                fragment.context!!, coupon,
                EmptyExchangeCallback(),
                ExchangeCallbackImpl(fragment, exchangeResponse!!.message, coupon)
            ).show()
        } else {
            UiHelper.showMessageWithOkDialog(fragment.requireContext(), exchangeResponse?.message, null)
        }

        fragment.hideProgressBar()
    }

    override fun onError(e: Throwable) {
        StringUtils.logException(e)
        fragment.hideProgressBar()
    }
}
