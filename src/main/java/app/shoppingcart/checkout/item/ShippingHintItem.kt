/*
 * Holds a shipping hint text with a fixed minQuantity and reports its sortIndex as deliveryType.
 */
package app.shoppingcart.checkout.item

import app.module.api.config.ItemAmountProvider

class ShippingHintItem(
    val hint: String,
    val sortIndex: Int,
) : ItemAmountProvider {
    override val minQuantity: Int = 8
    override val deliveryType: Int
        get() = sortIndex
}
