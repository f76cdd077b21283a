/*
 * Events the checkout screen reports to its handler: refresh and reload requests, item removal,
 * quantity changes, shipping type changes, moves to favorites and the checkout click.
 */
package app.shoppingcart.checkout.view

import android.os.Bundle
import app.module.api.config.ItemAmountProvider
import app.module.api.config.ShoppingCartItem

interface CheckoutViewListener {
    fun onRefresh()

    fun onItemRemoved(shoppingCartItem: ShoppingCartItem, typeId: Int)

    fun removeItem(shoppingCartItem: ShoppingCartItem, typeId: Int)

    fun onShippingTypeChanged(newType: Int, provider: ItemAmountProvider)

    fun onCartCleared()

    fun onReloadRequested()

    fun onCheckoutClick()

    /**
     * storeIds is a vararg, so this can be called with zero, one or several store ids.
     */
    fun countSelectedItems(vararg storeIds: Int): Int

    /**
     * Receives the screen's arguments; a no-space flag there hides the checkout button once.
     */
    fun updateCheckoutButton(arguments: Bundle?)

    fun showProgress()

    fun showErrorMessage(messageId: Int)

    fun moveToFavorites(item: ShoppingCartItem,  typeId: Int)

    fun increaseQuantity(item: ShoppingCartItem)

    fun removeSalePage(item: ShoppingCartItem)

    fun decreaseQuantity(item: ShoppingCartItem)
}
