/*
 * Wraps SearchCategoryResultResponse.invoke as a stateless singleton Function1, so callers
 * expecting a function of ResponseReader can parse that fragment directly.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.fragment.SearchCategoryResultResponse
import com.apollographql.apollo.api.internal.ResponseReader

object  AndroidSearchFiltersQueryCategoryFragmentsCompanionInvokeSearchCategoryResultResponseClosure1x1: Function1<ResponseReader, SearchCategoryResultResponse> {
    override fun invoke(reader: ResponseReader): SearchCategoryResultResponse = SearchCategoryResultResponse.invoke(reader)
}
