package app.shoppingcart.checkout.view

import android.os.Bundle
import app.module.api.config.ItemAmountProvider
import app.module.api.config.ShoppingCartItem

/**
 * Actions the checkout screen forwards to its presenter.
 */
interface CheckoutViewListener {
    fun onRefresh()

    fun onQuantityChanged(shoppingCartItem: ShoppingCartItem, quantity: Int)

    fun onSalePageChanged(shoppingCartItem: ShoppingCartItem, salePageId: Int)

    fun onShippingTypeChanged(newType: Int, provider: ItemAmountProvider)

    fun onCartCleared()

    fun onReloadRequested()

    fun onCheckoutClick()

    /**
     * Counts selected items limited to the given store ids; a call with no ids passes an empty
     * array.
     */
    fun countSelectedItems(vararg storeIds: Int): Int

    /**
     * Receives the bundle being saved, despite the restore name.
     */
    fun onRestoreState(outState: Bundle?)

    fun showProgress()

    fun showErrorMessage(messageId: Int)

    fun updateSalePageSelection(item: ShoppingCartItem,  newSku: Int)

    fun addSalePage(item: ShoppingCartItem)

    fun removeSalePage(item: ShoppingCartItem)

    fun deleteSalePage(item: ShoppingCartItem)
}
