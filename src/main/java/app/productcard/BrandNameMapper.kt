/*
 * Exposes a product card entity's brand name as a function object.
 */
package app.productcard

internal object BrandNameMapper : (ProductCardEntity) -> String {
    override fun invoke(entity: ProductCardEntity): String = entity.brandName
}
