/*
 * Wraps one product card entity as a row of type 0 with no category id.
 */
package app.salepage.category

import app.productcard.ProductCardEntity

class SalePageProductItem(
    override val data: ProductCardEntity
) : CategoryItem<ProductCardEntity> {
    override val categoryId: Int? = null

    override val type: Int
        get() = viewType

    private val viewType = 0
}
