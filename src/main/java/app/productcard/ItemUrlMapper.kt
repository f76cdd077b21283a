/*
 * Maps a card entity to its sold-out flag.
 */
package app.productcard

object ItemUrlMapper : (ProductCardEntity) -> Boolean {
    override fun invoke(entity: ProductCardEntity): Boolean {
        return entity.isSoldOut
    }

}
