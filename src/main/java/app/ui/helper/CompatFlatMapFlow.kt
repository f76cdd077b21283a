/*
 * Acts as a Flow that passes each upstream value through the suspending transform and emits the
 * result downstream, one value at a time and in upstream order.
 */
package app.ui.helper

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class CompatFlatMapFlow<T, R>(
  private val upstream: Flow<T>, private val transform: suspend (value: T) -> R)
    : Flow<R> {

  override suspend fun collect(collector: FlowCollector<R>) {
    upstream.collect(CompatFlatMapCollector(collector))
  }

  inner class CompatFlatMapCollector(private val downstream: FlowCollector<R>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      downstream.emit(transform(value))
    }
  }
}
