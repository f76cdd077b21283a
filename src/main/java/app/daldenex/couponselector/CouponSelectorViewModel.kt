/*
 * Turns repository and cart API results into LiveData for the coupon selector screen. The coupon
 * list and loading flag are read-only LiveData views of mutable fields, while toasts, dialogs,
 * prompts and close requests go out as ConsumableLiveData events for the fragment's observers.
 * Promo code calculation and dispatch responses each pick one event; reloadCouponSelector
 * refreshes the cart first and then refetches the coupon list.
 */
package app.daldenex.couponselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.api.ApiCode
import app.cart.coupon.CouponListItem
import app.cart.coupon.CouponPresenter
import app.livedata.ConsumableLiveData
import app.module.api.config.ShoppingCartView
import app.price.PriceFormatHelper
import app.prefs.misc.PromoCodePrefs
import app.util.StringUtils
import com.torlanix.data.model.cytero.DispatchCodeResponse
import com.torlanix.data.model.cytero.DispatchCodeType
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CouponSelectorViewModel(
    @JvmField
    val repo: CouponSelectorRepo,
) : ViewModel() {
    @JvmField
    val couponsLiveData = MutableLiveData<List<CouponListItem>>()

    @JvmField
    val coupons: LiveData<List<CouponListItem>> = couponsLiveData

    /**
     * Starts false; fetch and reload post true on entry and false when done, through postValue, so
     * updates reach observers asynchronously.
     */
    @JvmField
    val loading = MutableLiveData(false)

    @JvmField
    val isLoading: LiveData<Boolean> = loading

    @JvmField
    val messageEvent = ConsumableLiveData<ToastMessage>()

    @JvmField
    val errorEvent = ConsumableLiveData<DialogMessage>()

    @JvmField
    val confirmEvent = ConsumableLiveData<DialogWithPositiveAction>()

    @JvmField
    val promptEvent = ConsumableLiveData<DialogWithPositiveAction>()

    @JvmField
    val closeEvent = ConsumableLiveData<CloseEvent>()

    @JvmField
    val toastEvent = ConsumableLiveData<DispatchSuccessEvent>()

    /**
     * A null response leaves both the type input and the message null, so only the type decides
     * the branch.
     */
    fun handleDispatchResponse(response: DispatchCodeResponse?) {
        val dispatchCodeType =
            DispatchCodeType.from(response?.dispatchResult?.promoCodeType)
        val promptMessage = response?.message
        // The message check comes first, so a non-empty API message wins even for CyteRo or
        // shipping coupon types; every prompt here reloads on confirm.
        when {
            // if api 给 msg, 就用 Prompt 提示
            !promptMessage.isNullOrEmpty() -> promptEvent.postValue(
                DialogWithPositiveAction(promptMessage, ReloadAction(this))
            )

            dispatchCodeType == DispatchCodeType.CyteRo ||
                dispatchCodeType == DispatchCodeType.ShippingCoupon ->
                reloadCouponSelector().also {
                    // Posted as soon as reloadCouponSelector returns, not from the cart refresh
                    // callback.
                    messageEvent.postValue(
                        ToastMessage(
                            repo.context.getString(R.string.shoppingcart_coupon_selector_dispatch_cytero_success)
                        )
                    )
                }

            else -> promptEvent.postValue(
                DialogWithPositiveAction(promptMessage ?: "", ReloadAction(this))
            )
        }
    }

    /**
     * Suspends while the repo calculates the code, then branches on the return code mapped by
     * ApiCode.from.
     */
    suspend fun dispatchPromoCode(promoCode: String) {
        val calCpResponse = repo.calculatePromoCode(promoCode)
        val result = calCpResponse?.data
        when (ApiCode.from(calCpResponse?.returnCode)) {
            ApiCode.Success -> {
                // Success with no match or with null data posts nothing, leaving the selector
                // open.
                if (result?.isMatched == true) {
                    // Saves the code in preferences and on the cart manager before queuing the
                    // Calculate action.
                    PromoCodePrefs(repo.context).promoCode = promoCode
                    repo.shoppingCartDataManager.setCouponCode(promoCode)
                    repo.shoppingCartDataManager.addItem(
                        ShoppingCartView.CartAction.Calculate
                    )
                    // With canUseCyteRo the toast and close happen at once; otherwise closing
                    // waits for the prompt's positive button.
                    if (result?.canUseCyteRo == true) {
                        messageEvent.postValue(
                            ToastMessage(
                                repo.context.getString(
                                    R.string.shoppingcart_coupon_selector_dispatch_referral_code_success
                                )
                            )
                        )
                        closeEvent.postValue(CloseEvent())
                    } else {
                        promptEvent.postValue(
                            DialogWithPositiveAction(
                                repo.context.getString(
                                    R.string.shoppingcart_coupon_selector_dispatch_referral_code_success_without_promotion
                                )
                            ) {
                                closeEvent.postValue(CloseEvent())
                            }
                        )
                    }
                }
            }

            ApiCode.NotMeetMinPrice -> {
                // A missing reachPrice falls back to zero; it is formatted without a currency
                // symbol as the message argument.
                val reachPrice = result?.reachPrice ?: BigDecimal.ZERO
                val formatReachPrice = PriceFormatHelper.create(reachPrice)
                    .apply { withoutSymbol = true }
                    .toString()
                errorEvent.postValue(
                    DialogMessage(
                        repo.context.getString(
                            R.string.shoppingcart_coupon_selector_dispatch_referral_code_not_match_price,
                            formatReachPrice
                        ),
                    )
                )
            }

            else -> {
                errorEvent.postValue(DialogMessage(calCpResponse?.message ?: ""))
            }
        }
    }

    fun fetchCouponSelectorData() {
        loading.postValue(true)
        viewModelScope.launch {
            try {
                // Setting value directly is allowed because viewModelScope runs this on the main
                // thread.
                couponsLiveData.value = repo.fetchCouponSelectorData(
                    CouponPresenter(repo.context)
                )
            } catch (e: Exception) {
                // Failures are only logged; the previous coupon list stays visible.
                StringUtils.logException(e)
            } finally {
                // Runs on success and failure alike, so the spinner clears either way.
                loading.postValue(false)
            }
        }
    }

    /**
     * Refreshes the cart through the API delegate, then refetches coupons once CartRefreshCallback
     * runs the lambda.
     */
    fun reloadCouponSelector() {
        loading.postValue(true)
        repo.shoppingCartApiDelegate.requestCart(
            CartRefreshCallback(
                repo,
            ) {
                fetchCouponSelectorData()
                loading.postValue(false)
            }
        )
    }
}
