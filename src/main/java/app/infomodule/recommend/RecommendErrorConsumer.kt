/*
 * Turns any failed recommendation request into a call to the callback's onLoadingStart.
 */
package app.infomodule.recommend

import io.reactivex.functions.Consumer

class RecommendErrorConsumer<T> constructor(private val callback: RecommendRepo.Callback) : Consumer<T> {

    override fun accept(throwable: T) {
        callback.onLoadingStart()
    }
}
