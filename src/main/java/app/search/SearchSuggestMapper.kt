/*
 * Takes the term text of each suggested keyword from the GraphQL response and keeps null terms. It
 * returns an empty list when any level of the response is missing.
 */
package app.search

import com.torlanix.graphql.api.search.Android_searchSuggestKeywordsQuery
import io.reactivex.functions.Function

class SearchSuggestMapper : Function<Android_searchSuggestKeywordsQuery.Data, List<String?>> {

    override fun apply(t: Android_searchSuggestKeywordsQuery.Data) =
        t.search?.suggestKeyword?.suggestKeywords?.map {
            it.termText
        } ?: emptyList()

    companion object {
        val instance = SearchSuggestMapper()
    }
}
