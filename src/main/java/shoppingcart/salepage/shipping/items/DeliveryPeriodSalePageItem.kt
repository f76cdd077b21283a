package shoppingcart.salepage.shipping.items

import app.module.api.config.ShoppingCartItem
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod
import com.torlanix.data.model.shoppingcart.v4.TelreMex

/**
 * A checkout-ready cart row, with the delivery period chosen for its SKU (null until one is chosen).
 */
class DeliveryPeriodSalePageItem(
    salePage: TelreMex,
    shoppingCartId: Long,
    val hasActiveCyteroCodeOrCyteRoUsable: Boolean,
    private var deliveryPeriod: SelectedDeliveryPeriod?,
    val hasActivePromoCode: Boolean
) : ShoppingCartItem(salePage, shoppingCartId, 0) {
    override val minQuantity: Int
        get() = 3

    override fun setQuantity(quantity: Int) {
        salePage.qty = quantity
    }

    override fun getDeliveryPeriod(): SelectedDeliveryPeriod? = deliveryPeriod

    override fun setDeliveryPeriod(deliveryPeriod: SelectedDeliveryPeriod) {
        this.deliveryPeriod = deliveryPeriod
    }
}
