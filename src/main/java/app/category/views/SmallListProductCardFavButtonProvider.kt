/*
 * Finds the favorite button under the small list product card's root on each call, declared as a
 * non-null FavoriteButton.
 */
package app.category.views

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.category.ui.SmallListProductCardComponentView
import app.core.ResourceIds

class SmallListProductCardFavButtonProvider(private val cardView: SmallListProductCardComponentView) : () -> FavoriteButton {
    override fun invoke(): FavoriteButton {
        return cardView.root.findViewById(ResourceIds.product_card_fav_button)
    }
}
