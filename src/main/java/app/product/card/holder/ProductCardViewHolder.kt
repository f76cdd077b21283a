/*
 * Binds a small product card from a HotSaleModel's ranking item, using related-product add-to-cart
 * tracking and a tracking label from resources. The item view must itself be a
 * SmallProductCardComponentView, and bind casts the element to HotSaleModel, so any other view or
 * element type throws a ClassCastException.
 */
package app.product.card.holder

import android.view.View
import app.core.R
import app.home.ui.RelatedProductAddToCartTrack
import app.ui.viewholder.BaseViewHolder
import app.product.awoo.model.HotSaleModel
import com.torlanix.category.ui.SmallProductCardComponentView

internal class ProductCardViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    private val cardView: SmallProductCardComponentView = itemView as SmallProductCardComponentView

    override fun bind(element: Any, position: Int) {
        val item: HotSaleModel = element as HotSaleModel
        cardView.setAddShoppingCartMode(RelatedProductAddToCartTrack())
        cardView.setTracking(itemView.context.getString(R.string.ga_data_category_favorite_productpage_relate_product))
        cardView.setup(item.rankingItem)
    }
}
