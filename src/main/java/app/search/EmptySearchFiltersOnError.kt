/*
 * Maps any error to a new, empty SearchFilters instead of passing the error on.
 */
package app.search

import io.reactivex.functions.Function

object EmptySearchFiltersOnError : Function<Throwable, SearchFilters> {
    override fun apply(t: Throwable): SearchFilters {
        return SearchFilters()
    }
}
