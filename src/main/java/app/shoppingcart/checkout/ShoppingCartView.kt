package app.shoppingcart.checkout

import app.shoppingcart.activityhelpers.ShoppingCartContract

/**
 * View callbacks for the cart screen; showPriceChange takes the list position and the new price.
 */
interface ShoppingCartView {
    fun hideLoading()
    fun showErrorCode(errorCode: Int)
    fun showEmptyCart()
    fun refreshCart()
    fun showCount(count: Int)
    fun showPaymentInfo(presenter: ShoppingCartContract?)
    fun showPriceChange(position: Int, price: Long)
    fun onBack()
}
