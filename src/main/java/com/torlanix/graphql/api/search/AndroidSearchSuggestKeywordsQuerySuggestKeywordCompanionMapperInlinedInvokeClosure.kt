/*
 * Maps a response reader to a SuggestKeyword by passing it to SuggestKeyword.invoke, and since the
 * mapper holds no state, any instance behaves the same as another.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_searchSuggestKeywordsQuery.SuggestKeyword> {
    override fun map(responseReader: ResponseReader): Android_searchSuggestKeywordsQuery.SuggestKeyword =
        Android_searchSuggestKeywordsQuery.SuggestKeyword.invoke(responseReader)
}
