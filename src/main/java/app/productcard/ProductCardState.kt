/*
 * States a product card can report: failed with a message, loading, done, empty, dismissed or
 * cancelled.
 */
package app.productcard

sealed class ProductCardState {
    data class Failed(val message: String) : ProductCardState()
    object Loading : ProductCardState()
    object Done : ProductCardState()
    object Empty : ProductCardState()
    object Dismissed : ProductCardState()
    object Cancelled : ProductCardState()
}
