/*
 * Finds the product image view under the list product card's root on each call, returning null
 * when absent; the result is never cached.
 */
package app.category.views

import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.ui.ListProductCardComponentView
import app.core.ResourceIds

class ListProductCardImageProvider(private val cardView: ListProductCardComponentView) : () -> ProductInfoSmallImageView? {
    override fun invoke(): ProductInfoSmallImageView? {
        return cardView.root.findViewById(ResourceIds.product_card_product_img)
    }
}
