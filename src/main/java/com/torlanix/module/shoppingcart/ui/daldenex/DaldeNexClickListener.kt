/*
 * Dialog button handler where the constructor's action code picks the outcome. Code 0 forces a
 * fresh cart fetch and opens the retail-store entry route, and code 1 dismisses the hosting cart
 * activity.
 */
package com.torlanix.module.shoppingcart.ui.daldenex

import android.content.DialogInterface
import app.module.api.config.ShoppingCartView
import app.retailstore.select.RetailStoreManager
import app.navigation2.Navigator
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity

internal class DaldeNexClickListener(
    private val action: Int,
    private val fragment: ShoppingCartDaldeNexFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                // Marked before navigating so the cart is fetched again instead of read from the
                // stored JSON.
                fragment.cartRepository.addItem(ShoppingCartView.CartAction.GetShoppingCart)
                Navigator.retailStoreEntryRoute(RetailStoreManager.NavigationTarget.Back.value).onAttach(fragment.mContext)
            }
            // The as? cast makes this do nothing when the fragment has no activity or its activity
            // is not a ShoppingCartActivity.
            1 -> {
                (fragment.activity as? ShoppingCartActivity)?.onDismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
