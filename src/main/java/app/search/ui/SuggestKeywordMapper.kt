/*
 * Turns each query text into a Flowable of suggested keywords for switchMap. Empty text gives an
 * empty stream. Other text runs the Apollo suggest-keywords query for AppConfig.shopId and maps
 * the response with SearchSuggestMapper. On error, onErrorReturn substitutes
 * SearchSuggestFallbackMapper's result, so one failed lookup does not end the outer chain.
 */
package app.search.ui

import app.search.SearchSuggestFallbackMapper
import app.search.SearchSuggestMapper
import app.settings.AppConfig
import app.theme.UiHelper
import com.torlanix.graphql.api.search.Android_searchSuggestKeywordsQuery
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.functions.Function

class SuggestKeywordMapper(private val viewModel: SearchViewModel) : Function<String, Flowable<List<String?>>> {
    override fun apply(text: String): Flowable<List<String?>> {
        return if (text.isEmpty()) {
            Flowable.empty()
        } else {
            val apolloResponse = TorlaNixApiClient.query(Android_searchSuggestKeywordsQuery(AppConfig.shopId, text))
            UiHelper.mapApolloErrorsWithDefault<Android_searchSuggestKeywordsQuery.Data>(UiHelper.toPythiaResponse(apolloResponse)).map(SearchSuggestMapper())
                    .onErrorReturn(SearchSuggestFallbackMapper())
        }
    }

}
