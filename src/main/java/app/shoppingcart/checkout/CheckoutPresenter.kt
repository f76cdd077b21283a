/*
 * Drives a checkout screen: it fetches the cart through a delegate, turns the cart into pay type
 * rows, shipping rows, summary lines and a total on the view, and starts payment. A user choice of
 * pay type, delivery type or shipping group is written into the repository's data manager. The
 * affected list is then redrawn from the data manager's cart at once, and the cart is refetched so
 * updateCartView redraws from the fetched result. Payment runs from startPayment through a wallet
 * install check, plus a readiness check for Google Pay, into requestPayProcess, whose return code
 * picks the view reaction. Two change counters are shared state: they are raised by the select
 * callbacks, reported with payment errors and reset in onStop.
 */
package app.shoppingcart.checkout

import androidx.annotation.VisibleForTesting
import app.api.ApiCode
import app.api.client.ShoppingCartApiClient
import e.a.q3.pagetype.PaymentType
import app.config.model.PaymentMethod
import app.module.api.config.ShoppingCartView.CartAction.Calculate
import app.module.api.config.ShoppingCartView.CartAction.FromJson
import app.module.api.config.ShoppingCartView.CartAction.GetShoppingCart
import app.payment.tappay.PaymentProvider
import app.rx.SafeSubscriber
import e.a.shipping.ShippingType
import app.shoppingcart.R
import app.shoppingcart.activityhelpers.ShoppingCartContract
import app.ui.dialog.AppUtils
import app.ui.dialog.IoToMainThreadTransformer
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.DeliveryType
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import java.math.BigDecimal

/**
 * Implements the ShoppingCartView callbacks and sends all rendering to mView. mRepository supplies
 * the data manager's cart and selections, the delegate that performs fetches, and the helper whose
 * disposables hold the pay request.
 */
internal class CheckoutPresenter(private val mView: CheckoutView, private val mRepository: CheckoutPaymentHelper) : ShoppingCartView {

    /**
     * Raised only by selectPayType, read by requestPayProcess on Error_001 and Error_005, and set
     * back to zero in onStop.
     */
    private var promotionChangeCount: Int = 0
    /**
     * Raised by both selectDeliveryType and selectShippingTypeGroup, so one change of each adds 2.
     */
    private var shippingChangeCount: Int = 0

    /**
     * Never returns null: with no cart in the data manager, a new empty ShoppingCartV4 is
     * returned. That empty cart is not stored, so changes made to it are lost.
     */
    fun getShoppingCart(): ShoppingCartV4 {
        return mRepository.dataManager.shoppingCart ?: ShoppingCartV4()
    }

    /**
     * Every select callback and the Calculate branch of onResume end here, so each user change
     * leads to a redraw through updateCartView.
     */
    fun fetchShoppingCart() {
        mView.setLoading(true)

        // Nothing is fetched and loading stays on when no presenter delegate has been set through
        // setDelegate.
        mRepository.presenter?.fetchCartData({ shoppingCart: ShoppingCartV4 ->
            mView.setLoading(false)
            // Only the success callback clears loading, and it does so before the return code is
            // examined, so every code including the ignored ones ends the loading state.
            when (ApiCode.from(shoppingCart.returnCode)) {
                ApiCode.API5001, ApiCode.Error_012 -> {
                    // A loaded cart (API5001, as the cart page counts it) or Error_012 without a
                    // message updates the cart view directly; with a message
                    // the user must confirm through the delete listener first.
                    if (shoppingCart.message.isNullOrEmpty()) {
                        updateCartView(shoppingCart)
                    } else {
                        mView.showConfirmDialog(shoppingCart.message,
                                ShoppingCartDeleteClickListener(this@CheckoutPresenter, shoppingCart))
                    }
                }

                // Error_013 shows a fixed string resource, while Error_014 and Error_015 show the
                // message the cart carries as a note or an error.
                ApiCode.Error_013 -> mView.showMessage(mView.getString(R.string.shoppingcart_no_available_checkout_period_salepage_hint))
                ApiCode.Error_014 -> mView.showNote(shoppingCart.message)
                ApiCode.Error_015 -> mView.showError(shoppingCart.message)
                else -> {
                    // do nothing
                }
            }
        }, {
            // The failure callback only reports the load error.
            mView.showCartLoadError()
        })
    }

    @VisibleForTesting
    fun updateCartView(shoppingCartV4: ShoppingCartV4) {
        // The checkout type's display message is the warning base, and a free-of-charge pay type
        // prefixes it with the view's hint. With message "M" the warning is hint + "\nM"; with a
        // null or empty message it is the hint alone.
        var message = shoppingCartV4.shoppingCartData.checkoutType.displayMessage
        val payTypeGroup = shoppingCartV4.shoppingCartData.selectedCheckoutPayTypeGroup

        if (payTypeGroup?.statisticsTypeDef == StatisticsTypeDef.FreeOfCharge.value) {
            message = mView.freeChargeHint + if (message.isNullOrEmpty()) "" else "\n" + message
        }
        mView.showWarning(message)
        // Pay types and shipping types are rebuilt before the cart body is shown, so the lists
        // match the same cart as the summary and total.
        updatePayTypes(shoppingCartV4)
        updateShippingTypes(shoppingCartV4)

        val shippingType = shoppingCartV4.shoppingCartData.selectedCheckoutShippingTypeGroup?.shippingProfileTypeDef
        // The fee type comes from the first selected delivery type of the selected shipping group.
        // With no group or no selected delivery type it is null, which alone never triggers the
        // oversea summary.
        val feeType = shoppingCartV4.shoppingCartData.selectedCheckoutShippingTypeGroup?.deliveryTypeList
                ?.firstOrNull { it.isSelected }?.originalFeeTypeDef


        // Oversea shipping or weight-billed delivery shows the oversea summary with area name and
        // total weight; any other combination hides it instead.
        if (shippingType == ShippingType.Oversea.name || feeType == FeeTypeDef.WeightBilling.value) {
            mView.showOverseaSummary(shoppingCartV4.shoppingCartData.selectedShippingArea.name, shoppingCartV4.shoppingCartData.totalWeight)
        } else {
            mView.hideOverseaSummary()
        }

        mView.showShoppingCart(shoppingCartV4.shoppingCartData)

        // The checkout type is read with a safe call here, so a missing checkout type gives a null
        // list and the area name is shown without a delivery type.
        val displayShippingTypeList = shoppingCartV4.shoppingCartData.checkoutType?.displayShippingTypeList
        val shippingAreaText =
            if (shoppingCartV4.shoppingCartData.selectedShippingArea?.isDisplayDeliveryType == true) {
                // the last selected oversea delivery type wins
                val deliveryType = displayShippingTypeList?.flatMap { shippingInfo ->
                    shippingInfo.deliveryTypeList?.filter { deliveryTypeInfo ->
                        deliveryTypeInfo.shippingProfileTypeDef == ShippingType.Oversea.name && deliveryTypeInfo.isSelected
                    } ?: listOf()
                }?.lastOrNull()?.typeName
                // With area name "Area" and delivery type name "Express" the text is
                // "Area(Express)". A null or empty type name leaves just "Area", and a missing
                // area gives an empty string.
                if (deliveryType.isNullOrEmpty())
                    shoppingCartV4.shoppingCartData.selectedShippingArea?.name.orEmpty()
                else {
                    "${shoppingCartV4.shoppingCartData.selectedShippingArea?.name.orEmpty()}(${deliveryType})"
                }
            } else {
                shoppingCartV4.shoppingCartData.selectedShippingArea?.name.orEmpty()
            }

        // A missing total payment is shown as zero.
        mView.showTotalPayment(shippingAreaText, shoppingCartV4.shoppingCartData.totalPayment ?: BigDecimal.ZERO)
    }

    /**
     * Builds the shipping rows the view shows, marking at most the matching rows as expanded.
     */
    @VisibleForTesting
    fun updateShippingTypes(shoppingCartV4: ShoppingCartV4) {
        val list = ArrayList<ShippingTypeItem>()
        // One shipping coupon is chosen for the whole list: the first coupon whose slaveId equals
        // selectedShippingCyteRoSlaveId. It is attached to every row, oversea or not, or null on
        // all of them.
        val shippingCoupon = shoppingCartV4.shoppingCartData?.shippingCouponDetailList?.firstOrNull { it.slaveId == shoppingCartV4.shoppingCartData?.selectedShippingCyteRoSlaveId }
        val displayShippingTypes = shoppingCartV4.shoppingCartData?.checkoutType?.displayShippingTypeList
                ?: emptyList()
        val selectedShippingType = shoppingCartV4.shoppingCartData?.selectedCheckoutShippingTypeGroup
        // A missing area counts as not local, so non-oversea rows are then unselected.
        val local = shoppingCartV4.shoppingCartData?.selectedShippingArea?.local ?: false

        for (it in displayShippingTypes) {
            // An oversea group with three delivery types becomes three rows, each wrapping a new
            // DisplayShippingType. Fee fields come from the delivery type, promotion fields come
            // from the group, and the delivery type list holds only that delivery type.
            if (ShippingType.from(it.shippingProfileTypeDef) == ShippingType.Oversea) {
                // each oversea delivery type is listed as its own shipping item
                for (deliveryType in it.deliveryTypeList) {
                    val displayShippingItem = DisplayShippingType().apply {
                        shippingProfileTypeDef = deliveryType.shippingProfileTypeDef
                        totalFee = deliveryType.totalFee
                        fee = deliveryType.fee
                        isRecommand = false
                        payShippingPromotionList = it.payShippingPromotionList
                        deliveryTypeList = mutableListOf<DeliveryType>().apply {
                            add(deliveryType)
                        }
                        totalPromotionDiscount = it.totalPromotionDiscount
                    }
                    list.add(ShippingTypeItem(displayShippingItem).apply {
                        // Oversea rows expand by the delivery type's own selected flag and never
                        // set selected, unlike the non-oversea rows below.
                        expanded = deliveryType.isSelected
                        this.shippingCoupon = shippingCoupon
                    })
                }
            } else {
                list.add(ShippingTypeItem(it).apply {
                    // A non-oversea row expands when its profile matches the selected group and
                    // the selected group either has no area id or the same area id. So a selected
                    // group without an area id expands every row of that profile.
                    expanded = selectedShippingType != null && selectedShippingType.shippingProfileTypeDef == it.shippingProfileTypeDef && (selectedShippingType.shippingAreaId == null || selectedShippingType.shippingAreaId == it.shippingAreaId)
                    // Every non-oversea row gets the same selected value, taken from whether the
                    // selected area is local.
                    selected = local
                    this.shippingCoupon = shippingCoupon
                })
            }
        }
        mView.showShippingList(list)
    }

    /**
     * Builds one PayTypeItem per displayed pay type and marks which one matches the cart's
     * selected pay type group.
     */
    @VisibleForTesting
    fun updatePayTypes(shoppingCartV4: ShoppingCartV4) {
        val payTypeItems = ArrayList<PayTypeItem>()

        val payTypes = shoppingCartV4.shoppingCartData?.checkoutType?.displayPayTypeList
                ?: emptyList()
        val payType = shoppingCartV4.shoppingCartData?.selectedCheckoutPayTypeGroup

        payTypes.forEach {
            payTypeItems.add(PayTypeItem(it).apply {
                // The statistics type must match. For credit card installments the installment id
                // must match as well, so with entries for ids 3 and 6 and id 6 selected, only the
                // id 6 row is selected.
                selected = payType != null && (payType.statisticsTypeDef == it.statisticsTypeDef &&
                        (payType.statisticsTypeDef != PaymentType.CreditCardInstallment.name || payType.installmentType.id == it.installmentType.id))
                // Each row carries the cart's designated payment promotion id, or 0 when the cart
                // has none.
                selectedDesignatePaymentPromotionId = shoppingCartV4.shoppingCartData?.selectedDesignatePaymentPromotionId?.toLong() ?: 0L
            })
        }

        mView.showPayTypes(payTypeItems)
    }

    /**
     * Position and promotion id go to the data manager's updateQuantity. The pay types are then
     * redrawn from the data manager's cart before the refetch returns.
     */
    override fun selectPayType(position: Int, promotionId: Long) {
        // Counted before refetching so a later payment error reports pay type changes.
        promotionChangeCount++
        mRepository.dataManager.updateQuantity(position, promotionId)
        updatePayTypes(getShoppingCart())
        fetchShoppingCart()
    }

    /**
     * The id goes to the data manager's setStep, and the shipping rows are redrawn from the data
     * manager's cart while the cart is refetched.
     */
    override fun selectDeliveryType(deliveryTypeId: Int) {
        // Delivery type and shipping group changes both count as shipping changes.
        shippingChangeCount++
        mRepository.dataManager.setStep(deliveryTypeId)
        updateShippingTypes(getShoppingCart())
        fetchShoppingCart()
    }

    override fun onResume() {
        // FromJson redraws from cached data, while Calculate switches to FromJson and then refetches.
        when (mRepository.dataManager.currentItem) {
            FromJson -> {
                updateCartView(getShoppingCart())
            }
            // GetShoppingCart neither redraws nor fetches; it only shows a toast with an empty
            // string.
            GetShoppingCart -> mView.showToast("")
            Calculate -> {
                // Switching the item to FromJson first means the next onResume redraws from the
                // data manager's cart instead of fetching again.
                mRepository.dataManager.addItem(FromJson)
                fetchShoppingCart()
            }
        }
    }

    /**
     * The position goes to the data manager's setDeliveryType, and it counts as a shipping change
     * like selectDeliveryType.
     */
    override fun selectShippingTypeGroup(position: Int) {
        shippingChangeCount++
        mRepository.dataManager.setDeliveryType(position)
        updateShippingTypes(getShoppingCart())
        fetchShoppingCart()
    }

    /**
     * The delegate is stored on the repository, where fetchShoppingCart uses it to fetch and
     * onDestroyView uses it to clear subscriptions. Passing null turns both into no-ops.
     */
    override fun setDelegate(delegate: ShoppingCartContract?) {
        mRepository.presenter = delegate
    }

    fun requestPayProcess() {
        // The data manager's couponCode must be set before this runs; the !! throws a
        // NullPointerException when it is null. The IoToMainThreadTransformer lets the callbacks
        // below touch the view.
        val disposable = ShoppingCartApiClient.getService().requestPayProcess(mRepository.dataManager.couponCode!!)
            .compose(IoToMainThreadTransformer())
            .subscribeWith(object : SafeSubscriber<ReturnCode>() {
                // Any failure of the request, including a network failure, is shown as the offline
                // toast.
                override fun onError(t: Throwable?) {
                    mView.showOfflineToast()
                }

                override fun onNext(returnCode: ReturnCode) {
                    when (ApiCode.from(returnCode.ReturnCode)) {
                        ApiCode.Success_001 -> {
                            mView.showToast("")
                        }
                        ApiCode.Error_001 -> {
                            // The change counters are passed along so the error view knows how
                            // many promotion and shipping changes happened since the last onStop.
                            mView.openPaymentPage(returnCode,
                                    getShoppingCart().shoppingCartData.selectedCheckoutPayTypeGroup.statisticsTypeDef, promotionChangeCount, shippingChangeCount)
                        }
                        ApiCode.Error_005 -> {
                            mView.showReturnError(returnCode,
                                    getShoppingCart().shoppingCartData.selectedCheckoutPayTypeGroup.statisticsTypeDef, promotionChangeCount, shippingChangeCount)
                        }
                        ApiCode.Error_006 -> {
                            mView.showMessage(returnCode.Message)
                        }
                        else -> {
                            // Nothing to do.
                        }
                    }
                }

            })
        // The subscription is tracked so that onDestroyView can clear it.
        mRepository.helper.compositeDisposable.add(disposable)
    }

    override fun startPayment() {
        // StatisticsTypeDef.from can give null for an unknown or missing type, and payment then
        // stops without any view feedback.
        val statisticsTypeDef = StatisticsTypeDef.from(getShoppingCart().shoppingCartData?.selectedCheckoutPayTypeGroup?.statisticsTypeDef)
        var packageName: String? = null
        var minVersion: Int = 0
        val displayName = getShoppingCart().shoppingCartData?.selectedCheckoutPayTypeGroup?.displayName ?: ""

        if (statisticsTypeDef == null) {
            return
        }

        // Only the six wallet types look up a package name and minimum version in the repository,
        // and LinePay uses PaymentMethod.Line. Any other type leaves packageName null and
        // minVersion 0, so it skips the install check.
        when (statisticsTypeDef) {
            StatisticsTypeDef.PayMe -> {
                packageName = mRepository.getPackageName(PaymentMethod.PayMe)
                minVersion = mRepository.getMinSupportVersion(PaymentMethod.PayMe)
            }
            StatisticsTypeDef.JKOPay -> {
                packageName = mRepository.getPackageName(PaymentMethod.JKOPay)
                minVersion = mRepository.getMinSupportVersion(PaymentMethod.JKOPay)
            }
            StatisticsTypeDef.ICashPay -> {
                packageName = mRepository.getPackageName(PaymentMethod.ICashPay)
                minVersion = mRepository.getMinSupportVersion(PaymentMethod.ICashPay)
            }
            StatisticsTypeDef.PXPay -> {
                packageName = mRepository.getPackageName(PaymentMethod.PXPay)
                minVersion = mRepository.getMinSupportVersion(PaymentMethod.PXPay)
            }
            StatisticsTypeDef.LinePay -> {
                packageName = mRepository.getPackageName(PaymentMethod.Line)
                minVersion = mRepository.getMinSupportVersion(PaymentMethod.Line)
            }
            StatisticsTypeDef.GooglePay -> {
                packageName = mRepository.getPackageName(PaymentMethod.GooglePay)
                minVersion = mRepository.getMinSupportVersion(PaymentMethod.GooglePay)
            }
            else -> {
            }
        }

        // A wallet app that is missing or too old shows the not-installed dialog and stops; an
        // installed wallet, or any type without a package name, goes on to pay.
        if (packageName != null && !mView.isAppInstalled(packageName, minVersion)) {
            mView.showAppNotInstalled(displayName, packageName)
        } else if (statisticsTypeDef == StatisticsTypeDef.GooglePay) {
            // Google Pay must pass both the install check and the provider's readiness check; only
            // onReady leads to the pay request.
            mView.checkPayReadiness(statisticsTypeDef, object : PaymentProvider.PayCallback {
                override fun onReady() {
                    requestPayProcess()
                }

                override fun onNotReady(msg: String) {
                    AppUtils.logCaller("onReadyFailure $msg")
                    // The not-ready message is only logged, and the view gets the statistics type
                    // value rather than that message.
                    mView.showPayUnavailable(statisticsTypeDef.value)
                }
            })
        } else {
            requestPayProcess()
        }
    }

    /**
     * Both sources of subscriptions are cleared: the delegate's fetches and the helper's pay
     * requests. CompositeDisposable.clear disposes them but keeps the container usable for later
     * adds.
     */
    override fun onDestroyView() {
        mRepository.presenter?.clearDisposables()
        mRepository.helper.compositeDisposable.clear()
    }

    /**
     * Resetting here means the counts reported with a payment error cover only changes made since
     * the screen was last stopped.
     */
    override fun onStop() {
        promotionChangeCount = 0
        shippingChangeCount = 0
    }
}
