/*
 * Fits Search.invoke into the ResponseFieldMapper interface, so each map call parses a Search
 * object from the given reader without keeping state.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchFiltersQuerySearchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.Search> {
    override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Search = Android_searchFiltersQuery.Search.invoke(responseReader)
}
