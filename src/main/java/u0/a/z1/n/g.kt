package u0.a.z1.n

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

object g {
    // emit as a plain three-argument function, so it can be invoked with an explicit continuation
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
