package app.salepage.loader

import io.reactivex.functions.Consumer

/**
 * Consumer for querySalePageIxroRix failures; it has no visible effect.
 */
object IxroRixErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The message is built but not written anywhere.
        @Suppress("UNUSED_VARIABLE")
        val message = "bff/querySalePageIxroRix error $t"
    }
}
