/*
 * Sends a keyed-in promo code to the repository and turns the reply into view-model events. On
 * API0001 it posts a success toast, then either dispatches the code again through the view model
 * or passes the response to handleDispatchResponse, chosen by the dispatch code type. Any other
 * code shows the server message in a dialog. A thrown exception becomes a generic failure toast
 * and is logged only when logErrors is set.
 */
package app.daldenex.couponselector

import app.api.ApiCode
import app.cart.filter.StringRes2
import app.util.StringUtils
import com.torlanix.data.model.cytero.DispatchCodeType

class KeyInCodeVerifier(
    private val logErrors: Boolean,
    private val viewModel: CouponSelectorViewModel,
    private val promoCode: String
) {

    suspend fun verify() {
        try {
            val dispatchResult = viewModel.repo.dispatchPromoCode(promoCode)
            val result = ApiCode.from(dispatchResult?.returnCode)
            if (result == ApiCode.API0001) {
                viewModel.toastEvent.postValue(DispatchSuccessEvent())
                val type =
                    DispatchCodeType.from(dispatchResult?.dispatchResult?.promoCodeType)
                // codes of this type are dispatched once more through the view model
                if (type != null && type.ordinal == 2) {
                    viewModel.dispatchPromoCode(promoCode)
                } else {
                    viewModel.handleDispatchResponse(dispatchResult)
                }
            } else {
                // A null response or a null message gives a dialog with an empty message.
                val message = dispatchResult?.message ?: ""
                viewModel.errorEvent.postValue(DialogMessage(message))
            }
        } catch (e: Exception) {
            if (logErrors) {
                StringUtils.logError(e)
            }
            viewModel.messageEvent.postValue(
                ToastMessage(
                    viewModel.repo.context.getString(StringRes2.shoppingcart_coupon_selector_dispatch_fail)
                )
            )
        } finally {
            // Runs on every path, exceptions included, so loading is cleared whichever branch ran.
            viewModel.loading.postValue(false)
        }
    }
}
