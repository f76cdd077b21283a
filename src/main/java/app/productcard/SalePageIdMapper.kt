/*
 * Maps a card entity to its shopping-cart button visibility flag.
 */
package app.productcard

object SalePageIdMapper :
    (ProductCardEntity) -> Boolean {
    override fun invoke(entity: ProductCardEntity) =
        entity.isShoppingCartButtonVisible
}
