/*
 * Adapts a plain lambda to CartDataListener, passing each loaded cart unchanged to it.
 */
package app.daldenex.couponselector

import app.module.api.config.CartDataListener
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class CartDataCallback(private val callback: (ShoppingCartV4) -> Unit) : CartDataListener {
    override fun onCartLoaded(shoppingCartV4: ShoppingCartV4) =
        callback(shoppingCartV4)
}
