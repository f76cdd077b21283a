/*
 * As a fun interface, it lets a lambda receive the loaded ShoppingCartV4.
 */
package app.module.api.config

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

fun interface CartDataListener {
    fun onCartLoaded(data: ShoppingCartV4)
}
