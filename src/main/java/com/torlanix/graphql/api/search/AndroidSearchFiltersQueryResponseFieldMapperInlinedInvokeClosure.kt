package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response mapper for the whole query, producing Data from the reader.
 */
class AndroidSearchFiltersQueryResponseFieldMapperInlinedInvokeClosure : n<Android_searchFiltersQuery.Data> {
    override fun map(responseReader: q): Android_searchFiltersQuery.Data = Android_searchFiltersQuery.Data.invoke(responseReader)
}
