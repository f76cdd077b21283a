/*
 * Adapts a no-argument lambda to ErrorListener, running it on each error.
 */
package app.daldenex.couponselector

import app.shoppingcart.callbacks.ErrorListener

class CartErrorCallback(private val callback: () -> Unit) : ErrorListener {
    override fun onError() =
        callback()
}
