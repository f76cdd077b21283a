/*
 * Binds a row whose item must be a QtyEditableSalePageItem, passing it, the cart listener and the
 * constant 25 to the embedded item view.
 */
package app.shoppingcart.salepage.holder

import android.view.View
import app.cart.filter.ViewIds
import app.module.api.config.ItemAmountProvider
import app.shoppingcart.checkout.view.BaseItemViewHolder
import app.shoppingcart.checkout.view.ShoppingCartListener
import shoppingcart.salepage.shipping.items.QtyEditableSalePageItem
import com.torlanix.module.shoppingcart.ui.daldenex.salepage.SalePageItemView

class SalePageItemAltViewHolder(itemView: View, private val mListener: ShoppingCartListener) : BaseItemViewHolder(itemView) {

    private val salePageItemView: SalePageItemView = itemView.findViewById(ViewIds.shoppingcart_salepage_item_view)

    override fun bindItem(wrapper: ItemAmountProvider) {
        // A wrapper of another type throws ClassCastException.
        salePageItemView.bindWrapper(wrapper as QtyEditableSalePageItem, mListener, 25)
    }

}
