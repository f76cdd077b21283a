/*
 * Binds a gift-coupon row by handing its SalePageShippingItem to the embedded item view's unmapped
 * layout setup.
 */
package app.shoppingcart.salepage.holder

import android.view.View
import app.cart.filter.ViewIds
import app.module.api.config.ItemAmountProvider
import app.shoppingcart.checkout.view.BaseItemViewHolder
import app.shoppingcart.checkout.item.SalePageShippingItem
import app.shoppingcart.checkout.view.ShoppingCartListener
import com.torlanix.module.shoppingcart.ui.daldenex.viewholder.SalePageGiftCouponItemView

class SalePageGiftCouponViewHolder(itemView: View, listener: ShoppingCartListener) : BaseItemViewHolder(itemView) {

    private val lazyView: Lazy<SalePageGiftCouponItemView> = lazy { itemView.findViewById<SalePageGiftCouponItemView>(ViewIds.shoppingcart_salepage_item_view) }

    init {
        // Reading value here forces the lazy lookup during construction, so the view is found once
        // and wired to the listener before any bind.
        lazyView.value.onItemClickListener = listener
    }

    override fun bindItem(wrapper: ItemAmountProvider) {
        (wrapper as SalePageShippingItem).run {
            lazyView.value.setupUnMappingView(this)
        }
    }
}
