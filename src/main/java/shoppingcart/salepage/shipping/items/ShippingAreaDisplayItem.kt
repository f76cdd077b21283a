package shoppingcart.salepage.shipping.items

import app.module.api.config.ShoppingCartItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

/**
 * A cart row that can't be shipped to the selected overseas area; shippingAreaDisplayName is that
 * area's name. The last argument is the section header's string (set on a section's first row only).
 */
class ShippingAreaDisplayItem(
    salePage: TelreMex,
    shoppingCartId: Long,
    val shippingAreaDisplayName: String,
    deliveryType: Int
) : ShoppingCartItem(salePage, shoppingCartId, deliveryType) {
    override val minQuantity: Int
        get() = 28

    override fun setQuantity(quantity: Int) {
        salePage.qty = quantity
    }
}
