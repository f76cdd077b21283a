/*
 * Response-level mapper for the search filters query that parses the whole reader into Data
 * through Data.invoke, the same call the Data companion mapper makes.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchFiltersQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Data = Android_searchFiltersQuery.Data.invoke(responseReader)
}
