package shoppingcart.salepage.shipping.items

import app.module.api.config.ShoppingCartItem
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod
import com.torlanix.data.model.shoppingcart.v4.TelreMex

/**
 * A checkout-ready cart row, with the delivery period chosen for its SKU (null until one is chosen).
 * Coupon exclusions show on it when an e-coupon is active or usable; an active promo code is
 * passed on as isPresale.
 */
class DeliveryPeriodSalePageItem(
    salePage: TelreMex,
    shoppingCartId: Long,
    private val hasActiveCyteroCodeOrCyteRoUsable: Boolean,
    private var deliveryPeriod: SelectedDeliveryPeriod?,
    hasActivePromoCode: Boolean
) : ShoppingCartItem(salePage, shoppingCartId, 0, hasActivePromoCode) {
    override val minQuantity: Int
        get() = 3

    override val isSelectable: Boolean
        get() = hasActiveCyteroCodeOrCyteRoUsable

    override fun setQuantity(quantity: Int) {
        salePage.qty = quantity
    }

    override fun getDeliveryPeriod(): SelectedDeliveryPeriod? = deliveryPeriod

    override fun setDeliveryPeriod(deliveryPeriod: SelectedDeliveryPeriod) {
        this.deliveryPeriod = deliveryPeriod
    }
}
