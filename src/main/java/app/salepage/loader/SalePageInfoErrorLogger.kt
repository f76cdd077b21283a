/*
 * Logs main sale page query errors in doOnError without consuming them.
 */
package app.salepage.loader

import io.reactivex.functions.Consumer

object SalePageInfoErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        NNALogUtil.foundationLogI("bff/querySalePageInfo error: $t")
    }
}
