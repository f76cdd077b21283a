/*
 * Maps any error to an empty keyword list, so a failed fetch yields no keywords.
 */
package app.search

import io.reactivex.functions.Function

object EmptyKeywordsOnError : Function<Throwable, List<String>> {
    override fun apply(t: Throwable): List<String> {
        return emptyList()
    }
}
