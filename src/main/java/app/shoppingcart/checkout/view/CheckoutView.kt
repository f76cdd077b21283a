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

    fun showEmptyCart()

    fun updateDiscountPrice(unReachPurchaseExtraAmount: BigDecimal)

    fun showMessage(message: String, duration: Int)

    fun updateCartItems(items: ArrayList<ItemAmountProvider>)

    fun renderSalePages(cart: ShoppingCartV4?, soldOutList: List<TelreMex>)

    fun updateTotalPrice(totalPrice: BigDecimal)

    fun updateShippingFee(shippingFee: BigDecimal)

    fun showToastMessage(message: String)

    fun showCartLoadError()

    fun showSalePageInfo(shoppingCartItem: ShoppingCartItem, optionalTypeDef: String, optionalTypeId: Int, position: Int)

    fun showSalePageMessage(shoppingCartItem: ShoppingCartItem, optionalTypeDef: String, optionalTypeId: Int, position: Int)

    fun showCheckoutOptions()

    fun showTwoButtonDialog(message: String, positiveClick: DialogInterface.OnClickListener, neutralClick: DialogInterface.OnClickListener)

    fun showCheckoutMessage(retailStore: RetailStoreShippingWrapper)

    fun hideProgress()

    fun hideCheckoutButton()

    fun updateItemQuantity(shoppingCartItem: ShoppingCartItem, quantity: Int)

    fun updateSalePageQuantity(shoppingCartItem: ShoppingCartItem, typeId: Int, position: Int)

    fun clearSelection()

    fun showRetryView()

    fun showContent()

    fun refreshCart()

    fun hideBubbleHintPanel()

    /**
     * The listener runs on the dialog's button.
     */
    fun showConfirmDialog(message: String, listener: DialogInterface.OnClickListener?)

    fun showProgressView()

    fun getCheckoutViewData(): ShippingFooterView

    fun showLoadingView()

    fun hideLoadingView()

    fun showShippingSelector(footerData: LoyaltyPointFooterData, updateFunction: (Boolean, BigDecimal, BigDecimal) -> Unit)

    fun dismissDialog()

    fun renderCart(shoppingCart: ShoppingCartV4)

    fun onSubmitOrderSuccess(shoppingCart: ShoppingCartV4)

    fun getContext(): Context?

    override fun showMessageDialog(message: String, listener: DialogInterface.OnClickListener?) =
        showConfirmDialog(message, listener)
}
