/*
 * Binds a row whose item must be a PlainSalePageItem, passing it, the cart listener and the
 * constant 27 to the embedded item view.
 */
package app.shoppingcart.salepage.holder

import android.view.View
import app.cart.filter.ViewIds
import app.module.api.config.ItemAmountProvider
import app.shoppingcart.checkout.view.BaseItemViewHolder
import app.shoppingcart.checkout.view.ShoppingCartListener
import shoppingcart.salepage.shipping.items.PlainSalePageItem
import com.torlanix.module.shoppingcart.ui.daldenex.salepage.SalePageItemView

class SalePageItemViewHolder(itemView: View, private val listener: ShoppingCartListener) : BaseItemViewHolder(itemView) {

    private val salePageItemView: SalePageItemView = itemView.findViewById(ViewIds.shoppingcart_salepage_item_view)

    override fun bindItem(wrapper: ItemAmountProvider) {
        // A wrapper of another type throws ClassCastException.
        salePageItemView.bindWrapper(wrapper as PlainSalePageItem, listener, 27)
    }
}
