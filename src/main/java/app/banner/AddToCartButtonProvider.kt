/*
 * Gives lazy access to the add-to-cart button inside a product card's root view, or null when it
 * is absent.
 */
package app.banner

import android.view.View
import com.torlanix.cms.views.CmsSmallProductComponentView
import app.core.R

class AddToCartButtonProvider(private val cardView: CmsSmallProductComponentView): (() -> View?) {
    override fun invoke() = cardView.root.findViewById<View?>(R.id.product_card_add_to_shopping_cart)
}
