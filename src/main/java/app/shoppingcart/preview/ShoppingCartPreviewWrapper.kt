/*
 * Pairs a preview type string with the products listed under that type.
 */
package app.shoppingcart.preview

data class ShoppingCartPreviewWrapper(
    val previewType: String,
    val productList: List<ProductDetail>
) {
    override fun toString(): String {
        return "ShoppingCartPreviewWrapper(previewType=$previewType, productList=$productList)"
    }
}
