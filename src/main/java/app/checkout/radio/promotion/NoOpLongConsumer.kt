/*
 * A listener that ignores every id; the adapter uses it when no listener is set.
 */
package app.checkout.radio.promotion

object NoOpLongConsumer : (Long) -> Unit {
    override fun invoke(id: Long) {}
}
