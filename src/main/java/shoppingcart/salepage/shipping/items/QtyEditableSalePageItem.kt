package shoppingcart.salepage.shipping.items

import app.module.api.config.ShoppingCartItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

/**
 * A cart row paid with points the member does not have enough of (InsufficientPointsTelreMex).
 * The third argument is the section header's string (set on a section's first row only).
 */
class QtyEditableSalePageItem(salePage: TelreMex, shoppingCartId: Long, deliveryType: Int) :
    ShoppingCartItem(salePage, shoppingCartId, deliveryType) {
    override val minQuantity: Int
        get() = 25

    /** Its quantity lives in InsufficientPointsTelreMex, not in a sale-page group. */
    override val isDeliveryPeriodRequired: Boolean
        get() = true

    override fun setQuantity(quantity: Int) {
        salePage.qty = quantity
    }
}
