/*
 * Error handler that replaces any failed suggestion request with an empty suggestion list.
 */
package app.search

import io.reactivex.functions.Function

class SearchSuggestFallbackMapper : Function<Throwable, List<String?>> {

    override fun apply(t: Throwable) =
        emptyList<String>()

    companion object {
        val instance = SearchSuggestFallbackMapper()
    }
}
