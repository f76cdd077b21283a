package app.productcard

/**
 * Maps an entity to whether it is sold out.
 */
object IsSoldOutMapper :
    (ProductCardEntity) -> Boolean {
    override fun invoke(entity: ProductCardEntity) =
        entity.isSoldOut
}
