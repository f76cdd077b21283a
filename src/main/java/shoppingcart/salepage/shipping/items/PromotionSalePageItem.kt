package shoppingcart.salepage.shipping.items

import app.module.api.config.ShoppingCartItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

/**
 * A sold-out cart row (SoldoutTelreMex).
 * The third argument is the section header's string (set on a section's first row only).
 */
class PromotionSalePageItem(salePage: TelreMex, shoppingCartId: Long, deliveryType: Int) :
    ShoppingCartItem(salePage, shoppingCartId, deliveryType) {
    override val minQuantity: Int
        get() = 4

    override fun setQuantity(quantity: Int) {
        salePage.qty = quantity
    }
}
