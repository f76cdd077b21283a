package com.torlanix.module.shoppingcart.ui.daldenex

import android.content.DialogInterface
import app.core.TorlaNixApp
import app.main.base.data.cart.ShoppingCartRequest
import app.navigation2.Navigator
import app.main.config.NavigationConfig
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity

/**
 * Dialog handler: action 0 invalidates the cached cart and routes back to the retail store entry;
 * action 1 dismisses the activity.
 */
internal class DaldeNexClickListener(
    private val action: Int,
    private val fragment: ShoppingCartDaldeNexFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val app = TorlaNixApp.getInstance()
                // Invalidate before navigating so the cart is fetched again instead of read from
                // cache.
                app.repositoryComponent.invalidate(ShoppingCartRequest.Type.GetShoppingCart)
                Navigator.retailStoreEntryRoute(NavigationConfig.NavigationTarget.Back.value).onAttach(fragment.mContext)
            }
            1 -> {
                (fragment.activity as? ShoppingCartActivity)?.onDismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
