/*
 * Adapts a no-argument lambda to an error listener and runs it on every error.
 */
package app.shoppingcart.checkout

import app.shoppingcart.callbacks.ErrorListener

class ErrorCallbackAdapter(private val action: () -> Unit) : ErrorListener {
    override fun onError() {
        action.invoke()
    }
}
