/*
 * Turns a GraphQL response into the query's Data object by handing the reader straight to
 * Data.invoke, which does all the field parsing.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchSuggestKeywordsQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_searchSuggestKeywordsQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_searchSuggestKeywordsQuery.Data =
        Android_searchSuggestKeywordsQuery.Data.invoke(responseReader)
}
