package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Function form of the Search reader, taking the reader and returning Search.
 */
object  AndroidSearchFiltersQueryDataCompanionInvokeSearchClosure1x1: Function1<q, Android_searchFiltersQuery.Search> {
    override fun invoke(reader: q): Android_searchFiltersQuery.Search = Android_searchFiltersQuery.Search.invoke(reader)
}
