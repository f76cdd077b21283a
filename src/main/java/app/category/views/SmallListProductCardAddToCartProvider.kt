/*
 * Finds the add-to-cart view under the small list product card's root on each call, with a return
 * type declared non-null.
 */
package app.category.views

import android.view.View
import com.torlanix.category.ui.SmallListProductCardComponentView
import app.core.ResourceIds

class SmallListProductCardAddToCartProvider(private val cardView: SmallListProductCardComponentView) : () -> View {
    override fun invoke(): View {
        return cardView.root.findViewById(ResourceIds.product_card_add_to_shopping_cart)
    }
}
