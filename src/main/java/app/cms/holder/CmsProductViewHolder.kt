/*
 * Binds a product item to a small product card. When the item has no product, the holder is hidden
 * instead.
 */
package app.cms.holder

import android.view.View
import app.cms.CmsAdapter
import app.cms.CmsAdapterHelper
import app.cms.item.ProductBItem
import app.core.R
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

class CmsProductViewHolder(itemView: View, mOnCmsProductClickListener: CmsAdapter.ProductListener) : BaseBannerViewHolder<Any?>(itemView) {
    val cardView by lazy { itemView as CmsSmallProductComponentView }

    var onCmsProductClickListener = mOnCmsProductClickListener

    /**
     * data must be a ProductBItem, or the cast throws. A missing card edge defaults to
     * CmsProductCardEdge(1.0). When there is no product, only the edge setting is applied before
     * the view is hidden.
     */
    override fun bind(data: Any?) {
        val productBItem = data as ProductBItem
        if (productBItem.product != null) {
            itemView.visibility = View.VISIBLE
            cardView.bindProduct(productBItem.product!!, productBItem.cardEdge ?: CmsProductCardEdge(1.0))
            cardView.setOnClickListener (ProductBClickListener (this, productBItem))
        } else {
            productBItem.cardEdge?.let { cmsProductCardEdge ->
                cardView.setImageViewCustomSetting(cmsProductCardEdge)
            }
            itemView.visibility = View.GONE
        }
    }

    /**
     * Reads the listener from the holder at click time, so reassigning onCmsProductClickListener
     * changes tracking for cards already bound.
     */
    class ProductBClickListener(private val viewHolder: CmsProductViewHolder,
                                private val product: ProductBItem) : View.OnClickListener {
        override fun onClick(view: View) {
            viewHolder.onCmsProductClickListener.trackClick(product.product, view.context.getString(R.string.fa_cms_product_a))
            CmsAdapterHelper.openSalePage(product.product)
        }
    }
}
