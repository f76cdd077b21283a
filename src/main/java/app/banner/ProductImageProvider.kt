/*
 * Gives lazy access to the product image pager inside a product card's root view, or null when it
 * is absent.
 */
package app.banner

import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.cms.views.CmsSmallProductComponentView
import app.core.R

class ProductImageProvider(private val cardView: CmsSmallProductComponentView): (() -> ProductImagePagerView?) {
    override fun invoke() = cardView.root.findViewById<ProductImagePagerView?>(R.id.product_card_product_img)
}
