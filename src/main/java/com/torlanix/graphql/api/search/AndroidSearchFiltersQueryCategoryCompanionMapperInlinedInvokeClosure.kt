package com.torlanix.graphql.api.search

import e.d.a.g.t.n
import e.d.a.g.t.q

class AndroidSearchFiltersQueryCategoryCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.Category> {
    /**
     * Builds a Category by passing the reader to the companion invoke.
     */
    override fun map(responseReader: q): Android_searchFiltersQuery.Category = Android_searchFiltersQuery.Category.invoke(responseReader)
}
