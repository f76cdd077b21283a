/*
 * Exposes SearchResultResponse.invoke as a single shared Function1, turning a ResponseReader into
 * the SearchResultResponse fragment for callers expecting a lambda.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.fragment.SearchResultResponse

object AndroidSearchProductByKeywordQueryProductFragmentsCompanionInvokeSearchResultResponseClosure1x1 : Function1<ResponseReader, SearchResultResponse> {
  override fun invoke(reader: ResponseReader) = SearchResultResponse.invoke(reader)
}
