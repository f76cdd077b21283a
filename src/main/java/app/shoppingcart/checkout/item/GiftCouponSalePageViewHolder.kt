/*
 * Shows a SalePageItem in the gift coupon sale page row by handing it to a
 * SalePageGiftCouponItemView, whose click listener is the cart listener set once at construction.
 */
package app.shoppingcart.checkout.item

import android.view.View
import app.module.api.config.ItemAmountProvider
import app.shoppingcart.R
import app.shoppingcart.checkout.view.BaseItemViewHolder
import app.shoppingcart.checkout.view.ShoppingCartListener
import com.torlanix.module.shoppingcart.ui.daldenex.viewholder.SalePageGiftCouponItemView

internal class GiftCouponSalePageViewHolder(
    itemView: View,
    listener: ShoppingCartListener
) : BaseItemViewHolder(itemView) {

    private val salePageItemView: SalePageGiftCouponItemView by lazy {
        itemView.findViewById(R.id.shoppingcart_salepage_item_view)
    }

    init {
        // Touching the lazy view here performs its lookup when the holder is built rather than at
        // first bind.
        salePageItemView.onItemClickListener = listener
    }

    override fun bindItem(item: ItemAmountProvider) {
        // The cast is unchecked, so any other item type throws ClassCastException.
        val salePageItem = item as SalePageItem
        salePageItemView.setupView(salePageItem)
    }
}
