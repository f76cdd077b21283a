/*
 * Settings for a product card: whether favourite and cart buttons show, and its image ratio.
 */
package app.salepage.list2

data class ProductCardAttribute(
    val isFavButtonVisible: Boolean,
    val isShoppingCartButtonVisible: Boolean,
    val imgRatio: String
)
