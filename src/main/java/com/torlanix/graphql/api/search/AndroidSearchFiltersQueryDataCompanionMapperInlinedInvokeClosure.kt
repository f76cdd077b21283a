package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds the top-level query Data from the reader through its companion.
 */
class AndroidSearchFiltersQueryDataCompanionMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.Data> {
    override fun map(responseReader: q): Android_searchFiltersQuery.Data = Android_searchFiltersQuery.Data.invoke(responseReader)
}
