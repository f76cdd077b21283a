/*
 * Add-to-cart outcome that carries the sale page id, with a message on failure.
 */
package app.productcard

sealed class AddToCartResult(salePageId: Int) {
    data class Success(val _salePageId: Int) : AddToCartResult(_salePageId)
    data class Failed(val _salePageId: Int, val message: String) : AddToCartResult(_salePageId)
}
