/*
 * Gives lazy access to the favourite button inside a product card's root view, or null when it is
 * absent.
 */
package app.banner

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.cms.views.CmsSmallProductComponentView
import app.core.R

class FavoriteButtonProvider(private val cardView: CmsSmallProductComponentView): (() -> FavoriteButton?) {
    override fun invoke() = cardView.root.findViewById<FavoriteButton?>(R.id.product_card_fav_button)
}
