/*
 * Builds and sends the hot-keyword and filter GraphQL queries for the configured shop and turns
 * each response into a domain value. Both pipelines have the same shape: send through
 * TorlaNixApiClient, convert with toPythiaResponse, map Apollo errors, map the data, then replace
 * any error with an empty fallback. Subscribers therefore receive a value instead of an error.
 */
package app.search

import app.settings.AppConfig
import app.theme.mapApolloErrorsWithDefault
import app.theme.toPythiaResponse
import com.apollographql.apollo.api.Input
import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import com.torlanix.graphql.api.search.Android_searchHotKeywordsQuery
import com.torlanix.graphql.api.type.SearchQueryOptions
import com.torlanix.retrofit.TorlaNixApiClient

class SearchRepository {

    /**
     * amount is sent as maxCount, so by default up to 12 keywords are requested.
     */
    fun fetchHotKeywords(amount: Int = 12) = TorlaNixApiClient
        .sendRequest(Android_searchHotKeywordsQuery(
            shopId = AppConfig.shopId,
            maxCount = Input.fromNullable(amount)
        ))
        .toPythiaResponse()
        .mapApolloErrorsWithDefault<Android_searchHotKeywordsQuery.Data>()
        .map(HotKeywordsExtractor)
        .onErrorReturn(EmptyKeywordsOnError)

    fun fetchFilters(keyword: String, queryOptions: QueryOptions) = TorlaNixApiClient
        .sendRequest(Android_searchFiltersQuery(
            shopId = AppConfig.shopId,
            keyword = keyword,
            queryOpts = Input.fromNullable(queryOptions.let {
                // Each option is wrapped with Input.fromNullable, so null options are sent as
                // absent. Unlike loadProducts in SearchViewModel, no locationId is set here.
                SearchQueryOptions(
                    order = Input.fromNullable(it.order?.orderType),
                    shopCategoryId = Input.fromNullable(it.shopCategoryId),
                    minPrice = Input.fromNullable(it.getMinPriceValue()),
                    maxPrice = Input.fromNullable(it.getMaxPriceValue()),
                    payType = Input.fromNullable(it.getPayTypeString()),
                    shippingType = Input.fromNullable(it.getShippingTypeString()),
                    scoreThreshold = Input.fromNullable(it.scoreThreshold),
                    isResearch = Input.fromNullable(it.isResearch),
                    isPreciseSearch = Input.fromNullable(it.isPreciseSearch)
                )
            })
        ))
        .toPythiaResponse()
        .mapApolloErrorsWithDefault<Android_searchFiltersQuery.Data>()
        .map(SearchFiltersMapper)
        .onErrorReturn(EmptySearchFiltersOnError)
}
