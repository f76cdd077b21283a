/*
 * Receives the selling quantity that QtySubscriber takes from a result.
 */
package promotion.basket.adapter

interface QtyCallback {
    fun onQtyLoaded(qty: Int)
}
