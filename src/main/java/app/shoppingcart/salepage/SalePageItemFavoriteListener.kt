/*
 * Forwards a click to the item view's listener as a favorite request for the cart item fixed at
 * construction.
 */
package app.shoppingcart.salepage

import android.view.View
import app.module.api.config.ShoppingCartItem
import com.torlanix.module.shoppingcart.ui.daldenex.salepage.SalePageItemView

class SalePageItemFavoriteListener(private val itemView: SalePageItemView, private val dataManager: ShoppingCartItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        itemView.listener.onItemFavorite(dataManager)
    }
}
