/*
 * Collects each inner flow completely into the collector before taking the next one, so the output
 * keeps upstream order.
 */
package app.ui.helper

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@OptIn(InternalCoroutinesApi::class)
class CompatFlattenConcatLambda<T>(private val upstreamFlow: Flow<Flow<T>>) {

  suspend fun collectInto(collector: FlowCollector<T>) {
   upstreamFlow.collect { value ->
     value.collect(collector)
   }
  }
}
