/*
 * Stateless singleton function that turns a ResponseReader into an
 * Android_searchFiltersQuery.Search by delegating to Search.invoke.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

object  AndroidSearchFiltersQueryDataCompanionInvokeSearchClosure1x1: Function1<ResponseReader, Android_searchFiltersQuery.Search> {
    override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.Search = Android_searchFiltersQuery.Search.invoke(reader)
}
