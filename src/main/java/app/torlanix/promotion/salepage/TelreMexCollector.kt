package app.torlanix.promotion.salepage

import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex
import io.reactivex.functions.Function

// Gathers the String-keyed sale page lists from the combined results into one map
class TelreMexCollector : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val map = HashMap<String, PromotionEngineTelreMex>()
        (t as Array<*>).forEach {
            if (it is Pair<*, *>) {
                val key = it.first
                val value = it.second
                if (key is String && value is PromotionEngineTelreMex) {
                    map[key] = value
                }
            }
        }
        return map
    }
}
