/*
 * Rx error handler that turns any failure of a product search into an empty result: no products,
 * default paging and price range, and an empty provider name.
 */
package app.search

import app.paging.PagingOutput
import app.salepage.SearchProductResultWrapper
import com.torlanix.data.model.search.SearchPriceRange
import io.reactivex.functions.Function

class SearchProductFallbackMapper : Function<Throwable, SearchProductResultWrapper> {

    override fun apply(t: Throwable) =
        SearchProductResultWrapper(
            emptyList(),
            PagingOutput(),
            SearchPriceRange(),
            ""
        )

    companion object {
        // Shared stateless instance handed to onErrorReturn.
        val instance = SearchProductFallbackMapper()
    }
}
