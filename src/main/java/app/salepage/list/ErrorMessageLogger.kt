/*
 * RxJava Consumer that accepts a Throwable and reads its message.
 */
package app.salepage.list

import io.reactivex.functions.Consumer

object ErrorMessageLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.message
    }
}
