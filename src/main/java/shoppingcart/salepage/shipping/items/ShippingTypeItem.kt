package shoppingcart.salepage.shipping.items

import app.module.api.config.ShoppingCartItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

/**
 * A cart row that the selected shipping type can't deliver (UnMappingCheckoutTelreMex);
 * shippingType is the selected type's name. The last argument is the section header's string (set
 * on a section's first row only).
 */
class ShippingTypeItem(
    salePage: TelreMex,
    shoppingCartId: Long,
    val shippingType: String,
    deliveryType: Int
) : ShoppingCartItem(salePage, shoppingCartId, deliveryType) {
    override val minQuantity: Int
        get() = 7

    override fun setQuantity(quantity: Int) {
        salePage.qty = quantity
    }
}
