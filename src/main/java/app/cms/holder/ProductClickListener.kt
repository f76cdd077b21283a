/*
 * Handles a click on a product-A card by reporting a tracking event through the holder's current
 * listener, read at click time, and then opening the product's sale page.
 */
package app.cms.holder

import android.view.View
import app.cms.CmsAdapterHelper
import app.cms.item.ProductAItem
import app.core.R

class ProductClickListener(private val viewHolder: ProductAViewHolder,
                                   private val product: ProductAItem) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.onCmsProductClickListener.trackClick(product.product, view.context.getString(R.string.fa_cms_product_a))
        CmsAdapterHelper.openSalePage(product.product)
    }
}
