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

/**
 * Rendering surface the checkout presenter drives; context may be null once the screen is
 * detached.
 */
interface CheckoutView : MessageDialogHost {
    fun showInfoMessage(message: String?)

    fun hideProgress()

    fun showProgress()

    fun updateCartContentsForSalePageChanged()

    fun refreshCheckoutView()

    fun renderPageContentsForSalePageChanged()

    fun updatePromotionMessages(message: String?)

    fun showPromotion()

    fun showShoppingCartRules(shoppingCart: ShoppingCartV4?)

    fun showUnmappingItemsViewForSalePageChanged()

    fun showOverweightMessageForSalePageChanged()

    fun showLoadingView()

    fun hideLoadingView()

    fun showContent()

    fun showPriceInformation()

    fun refreshCart()

    fun showAvailableCheckoutOptions(shoppingCart: ShoppingCartV4?)

    /**
     * The listener runs on the dialog's button, here the cancel action.
     */
    fun showConfirmDialog(message: String?, cancelText: DialogInterface.OnClickListener?)

    /**
     * gravity and duration are passed through to the message display unchanged.
     */
    fun showSalePageMessage(shoppingCartItem: ShoppingCartItem?, message: String?, gravity: Int, duration: Int)

    /**
     * Each listener handles its own button; null leaves that button without a handler.
     */
    fun showTwoButtonDialog(message: String,  positiveText: DialogInterface.OnClickListener?, negativeText: DialogInterface.OnClickListener?)

    fun showSalePageInfo(shoppingCartItem: ShoppingCartItem?, message: String?, gravity: Int, duration: Int)

    fun showRetryView()

    fun showCheckoutMessage(retailStore: RetailStoreShippingWrapper)

    fun updateTotalPrice(totalPrice: BigDecimal?)

    fun updateDiscountPrice(totalPrice: BigDecimal?)

    fun updateShippingFee(shippingFee: BigDecimal?)

    fun showMessage(msg: String?, gravity: Int)

    fun updateCartItems(items: ArrayList<ItemAmountProvider>)

    fun updateSalePageQuantity(shoppingCartItem: ShoppingCartItem?, skuId: Int, quantity: Int)

    fun updateItemQuantity(shoppingCartItem: ShoppingCartItem?, sellPageDetailId: Int)

    /**
     * May be null when the shipping footer is not shown.
     */
    fun getCheckoutViewData(): ShippingFooterView?

    fun showShippingSelector(footerData: LoyaltyPointFooterData?, updateFunction: (Boolean, BigDecimal, BigDecimal) -> Unit)

    /**
     * Passing null sale pages renders with no new pages.
     */
    fun renderSalePages(cart: ShoppingCartV4?, newSalePages: List<TelreMex>?)

    fun showEmptyCart()

    fun showToastMessage(message: String)

    fun showCartLoadError()

    fun showCheckoutOptions()

    fun hideCheckoutButton()

    fun clearSelection()

    fun hideBubbleHintPanel()

    fun showProgressView()

    fun dismissDialog()

    fun renderCart(shoppingCart: ShoppingCartV4)

    fun updateCart(shoppingCart: ShoppingCartV4)

    fun onSubmitOrderSuccess(shoppingCart: ShoppingCartV4)

    fun getContext(): Context?

    override fun showMessageDialog(message: String, listener: DialogInterface.OnClickListener?) =
        showConfirmDialog(message, listener)
}

/** The view's context (the implementer's getContext), null once the screen is detached. */
val CheckoutView.context: Context?
    get() = getContext()
