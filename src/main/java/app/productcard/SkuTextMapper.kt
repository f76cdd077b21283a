/*
 * Formats the SKU label, so title "Color" and text "Red" give "Color : Red".
 */
package app.productcard

internal object SkuTextMapper : (ProductCardEntity) -> String {
    override fun invoke(entity: ProductCardEntity): String =
        entity.run { "$skuTitle : $skuText" }
}
