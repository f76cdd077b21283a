package app.salepage.loader

import io.reactivex.functions.Consumer

/**
 * Consumer for querySalePageAwooModule failures; it has no visible effect.
 */
object AwooModuleErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The message is built but not written anywhere.
        @Suppress("UNUSED_VARIABLE")
        val message = "bff/querySalePageAwooModule error $t"
    }
}
