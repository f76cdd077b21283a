/*
 * Success hook that hands the fragment the cart held by the CheckSaleItemsClickListener it wraps.
 */
package com.torlanix.module.shoppingcart.ui.daldenex

import app.shoppingcart.callbacks.SuccessListener

internal class SuccessCallback(
    private val listener: CheckSaleItemsClickListener
) : SuccessListener {
    override fun onSuccess() {
        listener.fragment.updateCart(listener.cart)
    }
}
