/*
 * Finds the favorite button under the list product card's root on each call, returning null when
 * the layout lacks it.
 */
package app.category.views

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.category.ui.ListProductCardComponentView
import app.core.ResourceIds

class ListProductCardFavButtonProvider(private val cardView: ListProductCardComponentView) : () -> FavoriteButton? {
    override fun invoke(): FavoriteButton? {
        return cardView.root.findViewById(ResourceIds.product_card_fav_button)
    }
}
