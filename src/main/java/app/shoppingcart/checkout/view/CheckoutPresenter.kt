/*
 * Turns checkout-screen events into calls on the checkout view, the cart view and the cart
 * contract. Cart loads start in onRefresh or onReloadRequested. Each one fetches promotions for
 * the loaded data and then hands the cart and its return code to handleCartResponse.
 * handleCartResponse stores the cart in promotionRepository and picks a branch by the code's
 * ordinal. That branch either redraws through updateCheckoutView or shows a dialog or message.
 * updateCheckoutView clears the selected sale pages, sets the limit banners, next-step button,
 * shipping footer and loyalty-point footer, and renders the cart last. Several reads depend on
 * promotionRepository.shoppingCart, so it must be stored before any redraw.
 */
package app.shoppingcart.checkout.view

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import app.api.ApiCode
import app.util.StringUtils.createSubscriber
import app.core.TorlaNixApp
import app.module.api.config.CartDataListener
import app.module.api.config.ItemAmountProvider
import app.module.api.config.ShoppingCartItem
import app.module.api.config.ShoppingCartView
import app.prefs.misc.PromoCodePrefs
import app.prefs.misc.RetailStorePrefs
import app.retailstore.model.MemberLocationWrapper
import app.retailstore.select.RetailStoreManager
import app.settings.AppConfig
import app.settings.ConfigDefaults
import app.shoppingcart.R
import app.shoppingcart.callbacks.ErrorListener
import app.shoppingcart.activityhelpers.ShoppingCartContract
import app.shoppingcart.loyaltypoint.redeem.DisplayType
import app.shoppingcart.loyaltypoint.redeem.LoyaltyPointFooterData
import oversea.shipping.ui.ShippingAreaSelectHandler
import oversea.shipping.ui.ShippingFooterView
import oversea.shipping.ui.ShippingSheetClickListener
import oversea.shipping.model.ShippingAreaListViewDataWrapper
import app.cart.coupon.status.CartCheckoutUtils
import app.cart.coupon.status.CartItemListBuilder
import app.cart.coupon.status.RetailStoreShippingWrapper
import app.theme.UiHelper
import com.torlanix.data.model.shoppingcart.v4.CheckoutType
import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import io.reactivex.Flowable
import java.math.BigDecimal

/**
 * Apart from pendingRefresh, the shared state lives in promotionRepository: the last cart, the
 * cached promotion response and the selected sale pages. promotionRepository is a var with a
 * default, so callers can supply their own.
 */
class CheckoutPresenter(
    val checkoutView: CheckoutView,
    val cartView: ShoppingCartView,
    val contract: ShoppingCartContract?,
    var promotionRepository: PromotionRepository = PromotionRepository()
) : CheckoutViewListener {

    // CheckoutViewListener
    override fun onItemRemoved(shoppingCartItem: ShoppingCartItem, typeId: Int) {
        // typeId is the item kind reported by the item view
        when (typeId) {
            // These type ids map to hide or show. Any other id changes neither.
            3 -> cartView.hideItem(shoppingCartItem)
            4, 7, 17, 25, 27, 28, 29 -> cartView.showItem(shoppingCartItem)
        }
        // Type id 27 reloads through onRefresh. Every other id, including ones not handled above,
        // goes through onReloadRequested.
        if (typeId == 27) {
            // onRefresh asks the contract for the cart without the cartView.refresh call and the
            // error listener that onReloadRequested adds.
            onRefresh()
        } else {
            onReloadRequested()
        }
    }

    /**
     * Only removes the item from the cart view; no reload is started here.
     */
    override fun removeSalePage(shoppingCartItem: ShoppingCartItem) {
        cartView.removeItem(shoppingCartItem)
    }

    /**
     * Read once by updateCheckoutView. At the next non-empty render it is reset to false, and the
     * cannot-ship dialog appears if the stored cart has an oversea item with no intersection.
     * Nothing in this class sets it to true.
     */
    var pendingRefresh: Boolean = false

    override fun moveToFavorites(shoppingCartItem: ShoppingCartItem, typeId: Int) {
        // A PointsPay pair sends type "PointsPay" with the item's pointsPayId. Any other item
        // sends an empty type and id 0.
        val pointPayType = if (shoppingCartItem.isPointsPayPair) "PointsPay" else ""
        val pointPayId = if (shoppingCartItem.isPointsPayPair) shoppingCartItem.pointsPayId else 0
        checkoutView.moveToFavorites(shoppingCartItem, pointPayType, pointPayId, typeId)
    }

    /**
     * Redraws from the cached cart only when the cart action is not FromJson and a cart with data
     * is stored; otherwise it does nothing.
     */
    override fun showProgress() {
        val cart = promotionRepository.shoppingCart
        if (cartView.currentItem != ShoppingCartView.CartAction.FromJson && cart != null && cart.getShoppingCartData() != null) {
            updateCheckoutView(cart)
        }
    }

    /**
     * Refreshes the view, sets the page from the error code, then reloads the cart from the
     * contract.
     */
    override fun showErrorMessage(errorCode: Int) {
        checkoutView.refreshCheckoutView()
        cartView.setPage(errorCode)
        onReloadRequested()
    }

    override fun removeItem(shoppingCartItem: ShoppingCartItem, typeId: Int) {
        // Same PointsPay rule as moveToFavorites.
        val pointPayType = if (shoppingCartItem.isPointsPayPair) "PointsPay" else ""
        val pointPayId = if (shoppingCartItem.isPointsPayPair) shoppingCartItem.pointsPayId else 0
        checkoutView.removeItem(shoppingCartItem, pointPayType, pointPayId, typeId)
    }

    override fun onRefresh() {
        // With a null contract nothing is requested and the screen stays as it is.
        contract?.requestCart(object : CartDataListener {
            override fun onCartLoaded(shoppingCart: ShoppingCartV4) {
                // handleCartResponse runs from the block given to createSubscriber, so the return
                // code is acted on only when that subscriber runs it after the promotion fetch.
                promotionRepository.fetchPromotion(shoppingCart.getShoppingCartData())
                    .subscribeWith(createSubscriber {
                        val returnCode = ApiCode.from(shoppingCart.getReturnCode())
                        handleCartResponse(returnCode, shoppingCart)
                    })
            }
        })
    }

    /**
     * A null bundle or an absent key reads as false, so hideNoSpaceError runs.
     */
    override fun updateCheckoutButton(arguments: Bundle?) {
        // The flag is reset in the bundle after use, so the checkout button is hidden only once
        // per set of arguments.
        if (arguments != null && arguments.getBoolean("com.torlanix.shoppingcartv4.nospace", false)) {
            checkoutView.showNoSpaceError()
            arguments.putBoolean("com.torlanix.shoppingcartv4.nospace", false)
        } else {
            checkoutView.hideNoSpaceError()
        }
    }

    override fun increaseQuantity(item: ShoppingCartItem) {
        val quantity = item.qty
        // With qtyLimit 5, qty 4 becomes 5 and submitQuantity gets the earlier value 4. With qty
        // 5, 6 exceeds the limit, so progress is hidden and the hint is filled with "5".
        if (quantity + 1 <= item.qtyLimit) {
            item.setQuantity(quantity + 1)
            checkoutView.submitQuantity(item, quantity)
        } else {
            checkoutView.hideProgressView()
            // Without a context the format string is empty, so the message is empty.
            val message = String.format(
                checkoutView.context?.getString(R.string.shoppingcart_qty_limit_hint) ?: "",
                item.qtyLimit.toString()
            )
            checkoutView.showMessage(message, 0)
        }
    }

    override fun onCartCleared() {
        checkoutView.refreshCheckoutView()
        // GetShoppingCart and Calculate first switch the action to FromJson and then reload
        // through onRefresh or onReloadRequested. FromJson handles the cart the cart view already
        // holds. Any other action only refreshes the view.
        when (cartView.currentItem) {
            ShoppingCartView.CartAction.FromJson -> {
                val cart = cartView.shoppingCart
                promotionRepository.shoppingCart = cart
                // A null cart gives a null code, so handleCartResponse just stores null and
                // returns.
                val returnCode = cart?.let { ApiCode.from(it.getReturnCode()) }
                handleCartResponse(returnCode, cart)
            }
            ShoppingCartView.CartAction.GetShoppingCart -> {
                cartView.addItem(ShoppingCartView.CartAction.FromJson)
                onRefresh()
            }
            ShoppingCartView.CartAction.Calculate -> {
                cartView.addItem(ShoppingCartView.CartAction.FromJson)
                onReloadRequested()
            }
        }
    }

    override fun decreaseQuantity(item: ShoppingCartItem) {
        val quantity = item.qty
        // Quantity never drops below 1 here. qty 2 becomes 1 and submits 2. At qty 1 the item
        // options open with minQuantity and -1 instead.
        if (quantity - 1 >= 1) {
            item.setQuantity(quantity - 1)
            checkoutView.submitQuantity(item, quantity)
        } else {
            checkoutView.showItemOptions(item, item.minQuantity, -1)
        }
    }

    override fun onReloadRequested() {
        // The view is refreshed before the fetch, even when the contract is null and no fetch
        // follows.
        cartView.refresh()
        val loadCartListener = object : CartDataListener {
            override fun onCartLoaded(shoppingCart: ShoppingCartV4) {
                promotionRepository.fetchPromotion(shoppingCart.getShoppingCartData())
                    .subscribeWith(createSubscriber {
                        val returnCode = ApiCode.from(shoppingCart.getReturnCode())
                        handleCartResponse(returnCode, shoppingCart)
                    })
            }
        }
        // A failed load only shows the load error; handleCartResponse is not reached.
        val loadErrorListener = object : ErrorListener {
            override fun onError() {
                checkoutView.showCartLoadError()
            }
        }
        contract?.fetchCartData(loadCartListener, loadErrorListener)
    }

    /**
     * Checkout passes four gates in order: a delivery period for a regular order, a selected
     * shipping area, the price limits, then sold-out items. Failing the first two shows a message
     * and returns.
     */
    override fun onCheckoutClick() {
        // the first regular-order sale page found needs a selected delivery period: read from the
        // cart as edited here, which holds a period picked since the last load
        var shouldCheckoutSubTotalPayment = true
        val cart = cartView.shoppingCart
        val shoppingCartData = cart?.getShoppingCartData()
        val salePageGroupList = shoppingCartData?.getSalePageGroupList()
        if (shoppingCartData != null && salePageGroupList != null) {
            // Only the first group containing a RegularOrder item decides, because the loop breaks
            // after it. A cart with no such item keeps the value true.
            for (salePageGroup in salePageGroupList) {
                val salePageItem = salePageGroup.getTelreMex()
                    ?.firstNotNullOfOrNull {
                        if (it.getSaleProductShippingTypeDef() == SaleProductShippingTypeDef.RegularOrder.name) {
                            it
                        } else {
                            null
                        }
                    }
                if (salePageItem != null) {
                    // If that item's SKU is 101, a period entry for SKU 101 with periodValue "2"
                    // passes. A value of "0", a non-numeric value or a null value counts as 0 and
                    // fails. A null period list fails.
                    shouldCheckoutSubTotalPayment =
                        shoppingCartData.getSelectedDeliveryPeriodList()?.any {
                            it.saleProductSkuId.toLong() == salePageItem.getSaleProductSKUId()?.toLong() &&
                                (it.periodValue?.toIntOrNull() ?: 0) != 0
                        } ?: false
                    break
                }
            }
        }
        if (!shouldCheckoutSubTotalPayment) {
            UiHelper.showDialogWithDefaults(
                checkoutView,
                checkoutView.context?.getString(R.string.shoppingcart_regular_order_unselected_period_message) ?: ""
            )
            return
        }

        // Reads the last loaded cart in the repository, whereas the period check reads the cart
        // held by the cart view.
        val selectedShippingArea = promotionRepository.shoppingCart?.getShoppingCartData()?.getSelectedShippingArea()
        if (selectedShippingArea == null) {
            checkoutView.showShippingNotSelected()
            return
        }
        val shoppingCart = promotionRepository.shoppingCart
        if (shoppingCart != null) {
            // && binds tighter than ||. The test is (not over a limit, and not under the lower
            // limit, and a positive subtotal) or a non-empty gift group list. When it is false,
            // nothing is shown.
            if (!CartCheckoutUtils.isTotalPriceOverShippingOrPayTypeLimit(shoppingCart) &&
                !CartCheckoutUtils.isTotalPriceUnderPayTypeLowerLimit(shoppingCart) &&
                CartCheckoutUtils.hasPositiveSubTotalPayment(shoppingCart) ||
                !CartCheckoutUtils.isSalePageGiftCyteRoGroupListEmpty(shoppingCart)
            ) {
                // Sold-out items take precedence over updateCart.
                if (!shoppingCart.getShoppingCartData()?.getSoldoutTelreMex().isNullOrEmpty()) {
                    checkoutView.showSoldOutDialog(shoppingCart, shoppingCart.getShoppingCartData()?.getSoldoutTelreMex() ?: emptyList())
                } else {
                    checkoutView.updateCart(shoppingCart)
                }
            }
        }
    }

    override fun onShippingTypeChanged(index: Int, item: ItemAmountProvider) {
        // add(index, item) inserts and shifts later entries. On a standard list, index must lie
        // between 0 and size. updateCheckoutView clears the list, so indices count from the latest
        // render.
        promotionRepository.selectedSalePages.add(index, item)
    }

    /**
     * Scans from the end and returns the index of the last entry whose minQuantity equals any
     * given value. For minQuantity values [1, 3, 1], (1) gives 2 and (5) gives -1. An empty list
     * or no arguments gives -1.
     */
    override fun countSelectedItems(vararg skuType: Int): Int {
        val selectedSalePages = promotionRepository.selectedSalePages
        for (i in selectedSalePages.size - 1 downTo 0) {
            val item = selectedSalePages[i]
            for (j in skuType) {
                if (item.minQuantity == j) {
                    return i
                }
            }
        }
        return -1
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleCartResponse(returnCode: ApiCode?, shoppingCart: ShoppingCartV4?) {
        // The cart is stored even when the code is null, so later reads see this response.
        promotionRepository.shoppingCart = shoppingCart
        if (returnCode == null) {
            return
        }
        // branches on the position of the return code within ApiCode
        when (returnCode.ordinal) {
            10, 15, 18 -> {
                // defaultCount takes locationId when it is non-null and at least 0: 7 gives 7,
                // while -1 or null gives 0.
                ConfigDefaults.defaultCount = if (shoppingCart?.getShoppingCartData()?.getLocationInfoEntity()?.locationId != null && shoppingCart?.getShoppingCartData()?.getLocationInfoEntity()?.locationId!! >= 0) shoppingCart?.getShoppingCartData()?.getLocationInfoEntity()?.locationId ?: 0 else 0
                // defaultText takes locationName only when locationId is 1 or more. An id of 0, a
                // negative or null id, or a null name gives "".
                ConfigDefaults.defaultText =
                    (if (shoppingCart?.getShoppingCartData()?.getLocationInfoEntity()?.locationId != null && shoppingCart?.getShoppingCartData()?.getLocationInfoEntity()?.locationId!! >= 0 && shoppingCart?.getShoppingCartData()?.getLocationInfoEntity()?.locationId != 0) shoppingCart?.getShoppingCartData()?.getLocationInfoEntity()?.locationName else "") ?: ""
                updateCheckoutView(shoppingCart)
            }
            // Shows the empty view and a dialog with the server message, without a redraw.
            11 -> {
                checkoutView.hideProgressView()
                checkoutView.showEmptyView()
                UiHelper.showDialogWithDefaults(
                    checkoutView,
                    shoppingCart?.getMessage() ?: ""
                )
            }
            // Each dialog hands this presenter and the cart to DialogClickListener with its own
            // first argument, 0 to 5 across the branches.
            12 -> checkoutView.showConfirmDialog(shoppingCart?.getMessage() ?: "", DialogClickListener(0, this, shoppingCart))
            // The reload comes back through this method with the new code.
            13 -> onReloadRequested()
            14 -> checkoutView.showTwoButtonDialog(
                shoppingCart?.getMessage() ?: "",
                DialogClickListener(1, this, shoppingCart),
                DialogClickListener(2, this, shoppingCart)
            )
            // Redraws first, then shows the server message over the new content.
            16 -> {
                updateCheckoutView(shoppingCart)
                UiHelper.showDialogWithDefaults(checkoutView, shoppingCart?.getMessage() ?: "")
            }
            // Shows an info message only; the cart is not redrawn.
            17 -> {
                checkoutView.hideProgressView()
                checkoutView.showInfoMessage(shoppingCart?.getMessage() ?: "")
            }
            19 -> checkoutView.showTwoButtonDialog(
                shoppingCart?.getMessage() ?: "",
                DialogClickListener(3, this, shoppingCart),
                DialogClickListener(4, this, shoppingCart)
            )
            // The stored promo code is cleared only when a context exists; the confirm dialog
            // shows either way.
            20 -> {
                val context = checkoutView.context
                if (context != null) {
                    PromoCodePrefs(context).clearPromoCode()
                }
                checkoutView.showConfirmDialog(shoppingCart?.getMessage() ?: "", DialogClickListener(5, this, shoppingCart))
            }
            // Does the same as the else branch.
            29 -> {
                checkoutView.hideProgressView()
                UiHelper.showDialogWithDefaults(
                    checkoutView,
                    shoppingCart?.getMessage() ?: ""
                )
            }
            else -> {
                checkoutView.hideProgressView()
                UiHelper.showDialogWithDefaults(
                    checkoutView,
                    shoppingCart?.getMessage() ?: ""
                )
            }
        }
    }

    /**
     * Calls getCheckoutViewData on every read and applies !!, so a null from the view throws
     * NullPointerException. updateCheckoutView reads it at most twice per render.
     */
    val shippingAreaView: ShippingFooterView
        get() {
            return checkoutView.getCheckoutViewData()!!
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateCheckoutView(shoppingCart: ShoppingCartV4?) {
        // Cleared first, even on the empty paths, so indices from onShippingTypeChanged never
        // outlive a render.
        promotionRepository.selectedSalePages.clear()
        if (shoppingCart == null || shoppingCart.getShoppingCartData() == null) {
            checkoutView.showEmptyView()
            checkoutView.hideProgressView()
            return
        }
        val cartData = shoppingCart!!.getShoppingCartData()
        // The cart counts as empty only when all eight lists are null or empty.
        if (cartData?.getSalePageGroupList().isNullOrEmpty() &&
            cartData?.getSoldoutTelreMex().isNullOrEmpty() &&
            cartData?.getNonRetailSameCartTelreMex().isNullOrEmpty() &&
            cartData?.getUnMappingCheckoutTelreMex().isNullOrEmpty() &&
            cartData?.getUnReachPurchaseExtraAmountThresholdTelreMex().isNullOrEmpty() &&
            cartData?.getInsufficientPointsTelreMex().isNullOrEmpty() &&
            cartData?.getSalePageGiftCyteRoGroupList().isNullOrEmpty() &&
            cartData?.getNoAvailableCheckoutPeriodTelreMex().isNullOrEmpty()
        ) {
            checkoutView.showEmptyView()
            return
        }
        if (pendingRefresh) {
            pendingRefresh = false
            if (UiHelper.hasOverseaNoIntersectionItem(promotionRepository.shoppingCart)) {
                checkoutView.showCannotShipDialog()
            }
        }
        // Reads the stored cart rather than the argument. Every caller in this class passes that
        // same stored cart.
        val retailStoreShippingInfo = promotionRepository.shoppingCart?.getShoppingCartData()?.getRetailStoreShippingInfo()
        // All three must hold: analytics enabled, the location store enabled in prefs, and
        // shipping info present. Only then is the store wrapper applied and the nearest-time
        // message shown.
        if (AppConfig.isAnalyticsEnabled && RetailStorePrefs.getInstance(TorlaNixApp.getAppContext()).isLocationStoreEnable && retailStoreShippingInfo != null) {
            val memberLocationWrapper = MemberLocationWrapper(
                retailStoreShippingInfo.locationId,
                retailStoreShippingInfo.locationName,
                retailStoreShippingInfo.deliveryAddress,
                retailStoreShippingInfo.shippingProfileType,
                retailStoreShippingInfo.isEnableRetailStore
            )
            RetailStoreManager(TorlaNixApp.getAppContext()).applyStoreWrapper(memberLocationWrapper)
            checkoutView.showRetailStoreInfo(
                RetailStoreShippingWrapper(retailStoreShippingInfo.nearestAvailableTimeMessage)
            )
        } else {
            checkoutView.hideRetailStoreInfo()
        }
        // Exceeding either upper limit shows the over-limit error. The pay-type maximum wins when
        // that limit is exceeded, otherwise the shipping maximum is used. Without an upper limit,
        // a true lower-limit flag shows the minimum price; null counts as false.
        val checkoutType: CheckoutType = shoppingCart.getShoppingCartData().getCheckoutType()
        if (!checkoutType.getIsTotalPriceOverShippingLimit() && !checkoutType.getIsTotalPriceOverPayTypeLimit()) {
            if (checkoutType.getTotalPriceUnderPayTypeLowerLimit() == true) {
                checkoutView.showUnderLimitError(checkoutType.getMinUnderLimitPayTypePrice())
            } else {
                checkoutView.hideBottomError()
            }
        } else {
            checkoutView.showOverLimitError(if (checkoutType.getIsTotalPriceOverPayTypeLimit()) checkoutType.getMaxOverLimitPayTypePrice() else checkoutType.getShippingMaxPriceLimit())
        }

        // Only an explicit false disables the button. A non-empty message shows the bubble, an
        // empty one clears it, and a null one leaves the bubble unchanged.
        if (shoppingCart?.getShoppingCartData()?.getNextStepButtonInfo()?.isEnable == false) {
            val disableMessage = shoppingCart?.getShoppingCartData()?.getNextStepButtonInfo()?.disableMessage
            if (disableMessage != null) {
                if (disableMessage.isNotEmpty()) {
                    checkoutView.showBubbleHint(disableMessage)
                } else {
                    checkoutView.clearBubbleHint()
                }
            }
            checkoutView.disableNextStep()
        } else {
            checkoutView.clearBubbleHint()
            // A null subtotal counts as zero. A zero subtotal with a gift group still enables the
            // next step.
            if ((shoppingCart?.getShoppingCartData()?.getSubTotalPayment()?: BigDecimal.ZERO) <= BigDecimal.ZERO && shoppingCart?.getShoppingCartData()?.getSalePageGiftCyteRoGroupList().isNullOrEmpty()) {
                checkoutView.disableNextStep()
            } else {
                checkoutView.enableNextStep()
            }
        }
        val shoppingCartDataWrapper = CartItemListBuilder(shoppingCart)
        val onFinish = PromotionWrapperBuilder(this, shoppingCartDataWrapper, shoppingCart)
        val promotionResponse = promotionRepository.promotionResponse
        // A cached promotion response is replayed through Flowable.just; otherwise promotions are
        // fetched for this cart's data.
        val subscriber = (if (promotionResponse != null) Flowable.just(promotionResponse) else promotionRepository.fetchPromotion(cartData))
            .subscribeWith(createSubscriber(PromotionCallbackWrapper(onFinish)))
        // Adds the subscription to the contract's composite disposable. With a null contract it is
        // not tracked there.
        contract?.disposables?.let { it.compositeDisposable.add(subscriber) }

        // Missing values default to empty lists, false flags and a zero subtotal, while
        // allSubShippingAreasPopulated defaults to true.
        val selectedShippingArea = promotionRepository.shoppingCart?.getShoppingCartData()?.getSelectedShippingArea()
        val shippingAreaList = promotionRepository.shoppingCart?.getShoppingCartData()?.getShippingAreaList() ?: emptyList()
        val subShippingAreaList = promotionRepository.shoppingCart?.getShoppingCartData()?.getSubShippingAreaList() ?: emptyList()
        val canOverseaShipping = promotionRepository.shoppingCart?.getShoppingCartData()?.getCanOverseaShipping() ?: false
        val hasAbroadStorePickup = promotionRepository.shoppingCart?.getShoppingCartData()?.getHasAbroadStorePickup() ?: false
        val subTotalPayment = promotionRepository.shoppingCart?.getShoppingCartData()?.getSubTotalPayment() ?: BigDecimal.ZERO
        val allSubShippingAreasPopulated = promotionRepository.shoppingCart?.getShoppingCartData()?.isAllSubShippingAreasPopulated() ?: true

        // True when nothing is selected, or when the selection shares the first sub area's country
        // but its id is absent from the list. For a selection with country 1 and id 9, and sub
        // areas with country 1 and ids 3 and 4, the result is true and the select-shipping prompt
        // is shown.
        val foreignRegionWarning = selectedShippingArea == null || selectedShippingArea.countryId == subShippingAreaList.firstOrNull()?.countryId && subShippingAreaList.find { selectedShippingArea.id == it.id } == null
        val selectedText = if (foreignRegionWarning)
            shippingAreaView.context.getString(R.string.shoppingcart_daldenex_pls_select_shipping)
            else
                selectedShippingArea?.let {
                    // A name "North" with delivery type "Home" shows "North(Home)". A null name
                    // leaves only "(Home)".
                    if (selectedShippingArea.isDisplayDeliveryType == true)
                        "${selectedShippingArea.name ?: ""}(${selectedShippingArea.deliveryTypeName})"
                    else
                        selectedShippingArea.name
                } ?: ""
        // With no oversea shipping, no sub areas and no abroad pickup, the footer stays fixed: no
        // sheet icon, no click handler and black text.
        if (!canOverseaShipping && subShippingAreaList.isEmpty() && !hasAbroadStorePickup) {
                shippingAreaView.let { shippingFooterView ->
                    val textColor: Int = ContextCompat.getColor(shippingFooterView.context, R.color.cms_color_black)
                    shippingFooterView.openSheetIcon.visibility = View.GONE
                    shippingFooterView.footerShippingLayout.setOnClickListener(null)
                    shippingFooterView.bindTotalPayment(textColor, selectedText, subTotalPayment)
                }
        } else {
            val shippingAreaListData = ShippingAreaListViewDataWrapper(canOverseaShipping, hasAbroadStorePickup, shippingAreaList, subShippingAreaList, selectedShippingArea, allSubShippingAreasPopulated)
            shippingAreaView.let { shippingFooterView ->
                    val textColor: Int = ContextCompat.getColor(shippingFooterView.context, R.color.cms_color_regularBlue)
                    with(shippingFooterView) {
                        openSheetIcon.visibility = View.VISIBLE
                        // The sheet icon rotates to 180 degrees when the sheet opens and back to 0
                        // when it hides.
                        sheetDialog.setOnExpandedListener { openSheetIcon.rotation = 180f }
                        sheetDialog.setOnHiddenListener { openSheetIcon.rotation = 0f }
                        // A picked area goes to ShippingAreaSelectHandler, which gets a
                        // ShippingAreaLookup built on this presenter.
                        shippingAreaPicker.setOnSelectShippingAreaListener(ShippingAreaSelectHandler(shippingFooterView, ShippingAreaLookup(this@CheckoutPresenter)))
                        footerShippingLayout.setOnClickListener(ShippingSheetClickListener(shippingFooterView, shippingAreaListData))
                        bindTotalPayment(textColor, selectedText, subTotalPayment)
                    }
                }
        }

        val lpInfo = promotionRepository.shoppingCart?.getShoppingCartData()?.getLoyaltyPoint()
        val loyaltyPointFooterData = LoyaltyPointFooterData(
            displayType = try {
                // valueOf throws on an unknown or empty name, so missing loyalty-point info or a
                // missing display type falls back to Hide.
                DisplayType.valueOf(lpInfo?.getDisplayType() ?: "")
            } catch (ex: Exception) {
                DisplayType.Hide
            },
            convertRatioPoint = lpInfo?.getLoyaltyPointConvertRatio()?.points ?: BigDecimal.ZERO,
            convertRatioDollar = lpInfo?.getLoyaltyPointConvertRatio()?.dollars ?: BigDecimal.ZERO,
            isUsing = lpInfo?.isUsing() ?: false,
            maxDiscountPrice = lpInfo?.getDiscountPrice()?.abs() ?: BigDecimal.ZERO,
            totalPoints = lpInfo?.getTotalBalancePoint() ?: BigDecimal.ZERO,
            usedPoints = lpInfo?.getTotalPointsPay()?.totalPoints?.abs() ?: BigDecimal.ZERO,
            promptDescription = lpInfo?.getPrompt() ?: "",
            ruleDescription = lpInfo?.getRuleDescription() ?: "",
            customDescription = lpInfo?.getDescription() ?: "",
            editableDiscountPrice = lpInfo?.getCheckoutDiscountPrice()?.abs() ?: BigDecimal.ZERO,
            editablePointsToBeUsed = lpInfo?.getCheckoutPoints()?.abs() ?: BigDecimal.ZERO
        )

        // LoyaltyPointUpdateFunction gives the footer a route back into this presenter.
        checkoutView.showLoyaltyPointFooter(loyaltyPointFooterData, LoyaltyPointUpdateFunction(this))

        // Runs last, after the banners, button and footers are set for this cart.
        checkoutView.renderCart(shoppingCart)
    }
}
