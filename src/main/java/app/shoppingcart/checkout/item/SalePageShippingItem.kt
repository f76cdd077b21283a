/*
 * Pairs a sale page with a shipping type. Unlike the fixed-value items, its deliveryType returns
 * the given sortIndex.
 */
package app.shoppingcart.checkout.item

import app.module.api.config.ItemAmountProvider
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class SalePageShippingItem(
    val salePage: TelreMex,
    val shippingType: String,
    val sortIndex: Int,
) : ItemAmountProvider {
    override val minQuantity: Int
        get() = 26
    override val deliveryType: Int
        get() = sortIndex
}
