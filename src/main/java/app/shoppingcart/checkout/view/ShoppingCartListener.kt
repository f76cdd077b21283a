package app.shoppingcart.checkout.view

/** The cart list's listener, as the Kotlin holders name it. */
typealias ShoppingCartListener = ShoppingCartAdapter.ShoppingCartListener
