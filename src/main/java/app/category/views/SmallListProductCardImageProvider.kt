/*
 * Finds the product image view under the small list product card's root on each call, declared as
 * a non-null ProductInfoSmallImageView.
 */
package app.category.views

import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.ui.SmallListProductCardComponentView
import app.core.ResourceIds

class SmallListProductCardImageProvider(private val cardView: SmallListProductCardComponentView) : () -> ProductInfoSmallImageView {
    override fun invoke(): ProductInfoSmallImageView {
        return cardView.root.findViewById(ResourceIds.product_card_product_img)
    }
}
