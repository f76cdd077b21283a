/*
 * Binds a small product card from a ProductAwooModel's sale page entity, using the Awoo
 * add-to-cart tracking and the related-product tracking label. The holder's view must be a
 * SmallProductCardComponentView, and the element must be a ProductAwooModel; either cast throws on
 * any other type.
 */
package app.product.card.holder

import android.view.View
import app.core.R
import app.home.ui.AwooProductAddToCartTrack
import app.ui.viewholder.BaseViewHolder
import app.product.awoo.model.ProductAwooModel
import com.torlanix.category.ui.SmallProductCardComponentView

internal class RelatedProductViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    private val cardView: SmallProductCardComponentView = itemView as SmallProductCardComponentView

    override fun bind(element: Any, position: Int) {
        val item: ProductAwooModel = element as ProductAwooModel
        cardView.setAddShoppingCartMode(AwooProductAddToCartTrack())
        cardView.setTracking(itemView.context.getString(R.string.ga_data_category_favorite_productpage_relate_product))
        cardView.setup(item.salePage)
    }
}
