/*
 * Wraps one sale page for the checkout list with fixed minQuantity and deliveryType values.
 */
package app.shoppingcart.checkout.item

import app.module.api.config.ItemAmountProvider
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class SalePageItem(
    val salePage: TelreMex,
) : ItemAmountProvider {
    override val minQuantity: Int
        get() = 23
    override val deliveryType: Int
        get() = 0
}
