/*
 * Pulls the hot keyword list out of query data. It gives an empty list when search, hotKeyword or
 * keywords is null.
 */
package app.search

import com.torlanix.graphql.api.search.Android_searchHotKeywordsQuery
import io.reactivex.functions.Function

object HotKeywordsExtractor : Function<Android_searchHotKeywordsQuery.Data, List<String>> {
    override fun apply(t: Android_searchHotKeywordsQuery.Data): List<String> {
        return t.search?.hotKeyword?.keywords ?: emptyList()
    }
}
