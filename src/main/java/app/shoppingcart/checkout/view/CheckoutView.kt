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
    fun showInfoMessage(message: String)

    fun hideProgress()

    fun refreshCheckoutView()

    fun showPromotion()

    fun showLoadingView()

    fun hideLoadingView()

    fun showContent()

    fun refreshCart()

    /**
     * The listener runs on the dialog's button.
     */
    fun showConfirmDialog(message: String, listener: DialogInterface.OnClickListener?)

    fun showSalePageMessage(shoppingCartItem: ShoppingCartItem, optionalTypeDef: String, optionalTypeId: Int, position: Int)

    fun showTwoButtonDialog(message: String, positiveClick: DialogInterface.OnClickListener, neutralClick: DialogInterface.OnClickListener)

    fun showSalePageInfo(shoppingCartItem: ShoppingCartItem, optionalTypeDef: String, optionalTypeId: Int, position: Int)

    fun showRetryView()

    fun showCheckoutMessage(retailStore: RetailStoreShippingWrapper)

    fun updateTotalPrice(totalPrice: BigDecimal)

    fun updateDiscountPrice(unReachPurchaseExtraAmount: BigDecimal)

    fun updateShippingFee(shippingFee: BigDecimal)

    fun showMessage(message: String, duration: Int)

    fun updateCartItems(items: ArrayList<ItemAmountProvider>)

    fun updateSalePageQuantity(shoppingCartItem: ShoppingCartItem, typeId: Int, position: Int)

    fun updateItemQuantity(shoppingCartItem: ShoppingCartItem, quantity: Int)

    fun getCheckoutViewData(): ShippingFooterView

    fun showShippingSelector(footerData: LoyaltyPointFooterData, updateFunction: (Boolean, BigDecimal, BigDecimal) -> Unit)

    fun renderSalePages(cart: ShoppingCartV4?, soldOutList: List<TelreMex>)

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
