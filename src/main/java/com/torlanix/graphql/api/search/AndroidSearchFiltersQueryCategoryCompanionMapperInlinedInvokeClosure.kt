package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class AndroidSearchFiltersQueryCategoryCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.Category> {
    /**
     * Builds a Category by passing the reader to the companion invoke.
     */
    override fun map(responseReader: q): Android_searchFiltersQuery.Category = Android_searchFiltersQuery.Category.invoke(responseReader)
}
