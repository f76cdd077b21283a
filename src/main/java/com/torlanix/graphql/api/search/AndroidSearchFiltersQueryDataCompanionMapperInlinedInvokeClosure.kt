/*
 * Maps a ResponseReader to the query's top-level Data object through Data.invoke, fitting that
 * parser into the ResponseFieldMapper interface.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchFiltersQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Data = Android_searchFiltersQuery.Data.invoke(responseReader)
}
