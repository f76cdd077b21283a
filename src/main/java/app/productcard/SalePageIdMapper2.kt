/*
 * Exposes a product card entity's salePageId as a function object.
 */
package app.productcard

internal object SalePageIdMapper2 : (ProductCardEntity) -> Int {
    override fun invoke(entity: ProductCardEntity): Int = entity.salePageId
}
