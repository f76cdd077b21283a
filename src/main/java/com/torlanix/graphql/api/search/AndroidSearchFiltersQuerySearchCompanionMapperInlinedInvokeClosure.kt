package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds a Search object by passing the reader to the companion invoke.
 */
class AndroidSearchFiltersQuerySearchCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.Search> {
    override fun map(responseReader: q): Android_searchFiltersQuery.Search = Android_searchFiltersQuery.Search.invoke(responseReader)
}
