package com.torlanix.graphql.api.search

import e.d.a.g.t.n
import e.d.a.g.t.q

class AndroidSearchFiltersQueryCategoryFragmentsCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.Category.Fragments> {
    /**
     * Builds the Category fragments by passing the reader to the companion invoke.
     */
    override fun map(responseReader: q): Android_searchFiltersQuery.Category.Fragments = Android_searchFiltersQuery.Category.Fragments.invoke(responseReader)
}
