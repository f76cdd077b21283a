/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package promotion.basket.adapter

fun interface QuantityListener {
    fun onQuantityChanged(quantity: Int)
}
