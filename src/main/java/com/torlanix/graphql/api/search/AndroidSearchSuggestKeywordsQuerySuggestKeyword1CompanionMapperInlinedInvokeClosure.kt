/*
 * Maps a response reader to a SuggestKeyword1 by passing it to SuggestKeyword1.invoke, and since
 * the mapper holds no state, any instance behaves the same as another.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchSuggestKeywordsQuerySuggestKeyword1CompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_searchSuggestKeywordsQuery.SuggestKeyword1> {
    override fun map(responseReader: ResponseReader): Android_searchSuggestKeywordsQuery.SuggestKeyword1 =
        Android_searchSuggestKeywordsQuery.SuggestKeyword1.invoke(responseReader)
}
