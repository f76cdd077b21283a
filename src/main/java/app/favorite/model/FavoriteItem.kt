/*
 * Wraps one entry of the GraphQL favorite-list query, copying its fields and turning both prices
 * into BigDecimal; the companion converts a whole list.
 */
package app.favorite.model

import com.torlanix.graphql.api.FavoriteListQuery

import java.math.BigDecimal

class FavoriteItem(
    val favorite: FavoriteListQuery.Favorite
) {

    val salePageId = favorite.salePageId
    val title = favorite.title
    val picUrl = favorite.picUrl
    /**
     * Built from the value's string form; a null price stays null.
     */
    val suggestPrice = favorite.suggestPrice?.let { BigDecimal(it.toString()) }
    val price = favorite.price?.let { BigDecimal(it.toString()) }
    val shopId = favorite.shopId

    companion object {
        /**
         * A null list gives null, not an empty list.
         */
        @JvmStatic
        fun fromFavorites(favorites: List<FavoriteListQuery.Favorite>?) =
            favorites?.map {
                FavoriteItem(it)
            }
    }
}
