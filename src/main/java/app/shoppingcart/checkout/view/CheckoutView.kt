/*
 * Contract a checkout screen fulfils for its presenter: progress and error states, cart rendering
 * and updates, price-limit errors, bubble hints, dialogs, and moving items to favorites or
 * removing them. It extends MessageDialogHost and gives showMessageDialog a default that forwards
 * to showConfirmDialog, so an implementer writes only one confirm dialog. The context extension
 * property reads getContext, so callers can write view.context.
 */
package app.shoppingcart.checkout.view

import android.content.Context
import android.content.DialogInterface
import app.common.dialog.MessageDialogHost
import app.module.api.config.ItemAmountProvider
import app.module.api.config.ShoppingCartItem
import app.shoppingcart.loyaltypoint.redeem.LoyaltyPointFooterData
import app.cart.coupon.status.RetailStoreShippingWrapper
import oversea.shipping.ui.ShippingFooterView
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

interface CheckoutView : MessageDialogHost {
    fun showInfoMessage(message: String?)

    fun showCartLoadError()

    fun showProgress()

    fun updateCartContentsForSalePageChanged()

    fun refreshCheckoutView()

    fun renderPageContentsForSalePageChanged()

    fun updatePromotionMessages(message: String?)

    fun clearBubbleHint()

    fun showShoppingCartRules(shoppingCart: ShoppingCartV4?)

    fun showUnmappingItemsViewForSalePageChanged()

    fun showOverweightMessageForSalePageChanged()

    fun enableNextStep()

    fun disableNextStep()

    fun hideNoSpaceError()

    fun showPriceInformation()

    fun showEmptyView()

    fun showAvailableCheckoutOptions(shoppingCart: ShoppingCartV4?)

    /**
     * The second parameter is a click listener, not text. showMessageDialog passes its own
     * listener through here, and that listener may be null.
     */
    fun showConfirmDialog(message: String?, cancelText: DialogInterface.OnClickListener?)

    /**
     * optionalTypeDef and optionalTypeId name a points-pay pair ("PointsPay" and its id) or are
     * empty and 0.
     */
    fun moveToFavorites(shoppingCartItem: ShoppingCartItem?, optionalTypeDef: String?, optionalTypeId: Int, typeId: Int)

    /**
     * The message is non-null, while either listener may be null.
     */
    fun showTwoButtonDialog(message: String,  positiveText: DialogInterface.OnClickListener?, negativeText: DialogInterface.OnClickListener?)

    /**
     * Takes the same optionalTypeDef and optionalTypeId pair as moveToFavorites.
     */
    fun removeItem(shoppingCartItem: ShoppingCartItem?, optionalTypeDef: String?, optionalTypeId: Int, typeId: Int)

    fun showRetryView()

    fun showRetailStoreInfo(retailStore: RetailStoreShippingWrapper)

    fun showUnderLimitError(priceLimit: BigDecimal?)

    fun updatePurchaseExtraAmount(purchaseExtraAmount: BigDecimal?)

    fun showOverLimitError(priceLimit: BigDecimal?)

    fun showMessage(msg: String?, duration: Int)

    /**
     * Requires a concrete ArrayList of ItemAmountProvider, so callers must build that type rather
     * than pass any List.
     */
    fun updateCartItems(items: ArrayList<ItemAmountProvider>)

    fun showItemOptions(shoppingCartItem: ShoppingCartItem?, typeId: Int, position: Int)

    fun submitQuantity(shoppingCartItem: ShoppingCartItem?, quantity: Int)

    /**
     * The return type is nullable, so callers must handle a missing footer view.
     */
    fun getCheckoutViewData(): ShippingFooterView?

    fun showLoyaltyPointFooter(footerData: LoyaltyPointFooterData?, updateFunction: (Boolean, BigDecimal, BigDecimal) -> Unit)

    /**
     * A null list counts as no sold-out pages.
     */
    fun showSoldOutDialog(cart: ShoppingCartV4?, soldOutList: List<TelreMex>?)

    fun hideBottomError()

    fun showBubbleHint(message: String)

    fun hideProgressView()

    fun hideRetailStoreInfo()

    fun showNoSpaceError()

    fun showShippingNotSelected()

    fun hideBubbleHintPanel()

    fun showProgressView()

    fun showCannotShipDialog()

    fun renderCart(shoppingCart: ShoppingCartV4)

    fun updateCart(shoppingCart: ShoppingCartV4)

    fun onSubmitOrderSuccess(shoppingCart: ShoppingCartV4)

    /**
     * Nullable; the context extension property at the end of this file returns this value
     * unchanged.
     */
    fun getContext(): Context?

    override fun showMessageDialog(message: String, listener: DialogInterface.OnClickListener?) =
        showConfirmDialog(message, listener)
}

/** The view's context (the implementer's getContext), null once the screen is detached. */
val CheckoutView.context: Context?
    get() = getContext()
