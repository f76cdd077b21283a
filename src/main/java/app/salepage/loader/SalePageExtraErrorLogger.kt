/*
 * Logs extra query errors in doOnError, and the error still continues downstream.
 */
package app.salepage.loader

import io.reactivex.functions.Consumer

object SalePageExtraErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        NNALogUtil.foundationLogI("bff/querySalePageExtra error: $t")
    }
}
