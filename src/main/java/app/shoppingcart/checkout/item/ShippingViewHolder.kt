/*
 * Binds a ShippingHintItem into the shipping row. The temperature type label is hidden, and the
 * hint text goes through PriceFormatHelper.formatPrices. A tap on the layout goes to
 * ShippingInfoClickListener, which reaches this holder's listener.
 */
package app.shoppingcart.checkout.item

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.module.api.config.ItemAmountProvider
import app.price.PriceFormatHelper
import app.shoppingcart.R
import app.shoppingcart.checkout.view.BaseItemViewHolder
import app.shoppingcart.checkout.view.ShoppingCartListener

class ShippingViewHolder(
    itemView: View,
    val listener: ShoppingCartListener,
) : BaseItemViewHolder(itemView) {

    private val temperatureTypeView: TextView = itemView.findViewById(R.id.shipping_temperature_type)
    private val freeShippingHintView: TextView = itemView.findViewById(R.id.shoppingcart_salepage_free_shipping_hint)
    private val shippingLayout: LinearLayout = itemView.findViewById(R.id.shipping_layout)

    override fun bindItem(item: ItemAmountProvider) {
        // The cast is unchecked, so any other item type throws ClassCastException.
        val shippingHintItem: ShippingHintItem = item as ShippingHintItem

        temperatureTypeView.visibility = View.GONE
        freeShippingHintView.text = PriceFormatHelper.formatPrices(shippingHintItem.hint)

        // Every bind replaces the click listener with a new one that refers to this holder, not to
        // the item.
        shippingLayout.setOnClickListener(ShippingInfoClickListener(this))
    }
}
