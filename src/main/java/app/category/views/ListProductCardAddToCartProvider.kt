/*
 * Finds the add-to-cart view under the list product card's root on each call, returning null if it
 * is absent.
 */
package app.category.views

import android.view.View
import app.core.ResourceIds
import com.torlanix.category.ui.ListProductCardComponentView

class ListProductCardAddToCartProvider(private val cardView: ListProductCardComponentView) : () -> View? {
    override fun invoke(): View? {
        return cardView.root.findViewById(ResourceIds.product_card_add_to_shopping_cart)
    }
}
