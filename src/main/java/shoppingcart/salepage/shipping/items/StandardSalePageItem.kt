package shoppingcart.salepage.shipping.items

import app.module.api.config.ShoppingCartItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

/**
 * A cart row below the add-on purchase threshold (UnReachPurchaseExtraAmountThresholdTelreMex).
 * The third argument is the section header's string (set on a section's first row only).
 */
class StandardSalePageItem(salePage: TelreMex, shoppingCartId: Long, deliveryType: Int) :
    ShoppingCartItem(salePage, shoppingCartId, deliveryType) {
    override val minQuantity: Int
        get() = 17

    override fun setQuantity(quantity: Int) {
        salePage.qty = quantity
    }
}
