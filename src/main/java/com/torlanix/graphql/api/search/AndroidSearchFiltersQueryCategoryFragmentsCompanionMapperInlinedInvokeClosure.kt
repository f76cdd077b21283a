package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class AndroidSearchFiltersQueryCategoryFragmentsCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.Category.Fragments> {
    /**
     * Builds the Category fragments by passing the reader to the companion invoke.
     */
    override fun map(responseReader: q): Android_searchFiltersQuery.Category.Fragments = Android_searchFiltersQuery.Category.Fragments.invoke(responseReader)
}
