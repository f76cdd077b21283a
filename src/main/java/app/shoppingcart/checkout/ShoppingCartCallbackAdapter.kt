/*
 * Adapts a lambda to a cart data listener and passes each loaded cart to it.
 */
package app.shoppingcart.checkout

import app.module.api.config.CartDataListener
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class ShoppingCartCallbackAdapter(private val action: (ShoppingCartV4) -> Unit) : CartDataListener {
    override fun onCartLoaded(shoppingCartV4: ShoppingCartV4) {
        action.invoke(shoppingCartV4)
    }
}
