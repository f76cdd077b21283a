/*
 * Forwards each emitted value, cast to PromotionEngineCalculateReturnCode, to onCalculated, and
 * turns any stream error into onFailed.
 */
package promotion.basket.adapter

import app.rx.SafeSubscriber
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateReturnCode

class CalculateSubscriber(
    private val callback: CalculateCallback
) : SafeSubscriber<Any>() {
    override fun onError(e: Throwable) {
        callback.onFailed()
    }

    override fun onNext(t: Any) {
        callback.onCalculated((t as PromotionEngineCalculateReturnCode))
    }
}
