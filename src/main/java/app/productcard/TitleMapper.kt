/*
 * Exposes a product card entity's title as a function object.
 */
package app.productcard

internal object TitleMapper : (ProductCardEntity) -> String {
    override fun invoke(entity: ProductCardEntity): String = entity.title
}
