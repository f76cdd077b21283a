package app.shoppingcart.checkout.view

import app.module.api.config.ItemAmountProvider

/** The cart list's holder type, as the Kotlin holders name it. */
typealias BaseItemViewHolder = BaseItemAdapter.BaseItemViewHolder<ItemAmountProvider>
