/*
 * Logs real-time info query errors in doOnError without consuming them.
 */
package app.salepage.loader

import io.reactivex.functions.Consumer

object SalePageRealtimeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        NNALogUtil.foundationLogI("bff/querySalePageRealtimeInfo error" + t)
    }
}
