package app.productcard

object IsSoldOutMapper :
    (ProductCardEntity?) -> Boolean {
    /** The card's sold-out flag; a null entity gives false. */
    override fun invoke(entity: ProductCardEntity?): Boolean = entity?.isSoldOut ?: false
}
