package com.torlanix.graphql.api.search

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Builds a Search object by passing the reader to the companion invoke.
 */
class AndroidSearchFiltersQuerySearchCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.Search> {
    override fun map(responseReader: q): Android_searchFiltersQuery.Search = Android_searchFiltersQuery.Search.invoke(responseReader)
}
