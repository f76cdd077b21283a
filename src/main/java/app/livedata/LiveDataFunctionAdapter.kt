/*
 * Adapts a Kotlin lambda to the androidx Function interface; apply just calls it.
 */
package app.livedata

import androidx.arch.core.util.Function

typealias LiveDataFn1<T, R> = (T) -> R

class LiveDataFunctionAdapter<T, R>(
    private val function: LiveDataFn1<T, R>
) : Function<T, R> {
    override fun apply(input: T): R {
        return function(input)
    }
}
