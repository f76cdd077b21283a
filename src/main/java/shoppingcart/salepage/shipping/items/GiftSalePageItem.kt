package shoppingcart.salepage.shipping.items

import app.module.api.config.ShoppingCartItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

/**
 * A cart row that can't share the cart with retail items (NonRetailSameCartTelreMex).
 * The third argument is the section header's string (set on a section's first row only).
 */
class GiftSalePageItem(salePage: TelreMex, shoppingCartId: Long, deliveryType: Int) :
    ShoppingCartItem(salePage, shoppingCartId, deliveryType) {
    override val minQuantity: Int
        get() = 29

    override fun setQuantity(quantity: Int) {
        salePage.qty = quantity
    }
}
