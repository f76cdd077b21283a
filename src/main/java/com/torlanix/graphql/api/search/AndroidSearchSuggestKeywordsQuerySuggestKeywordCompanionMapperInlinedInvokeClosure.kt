package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionMapperInlinedInvokeClosure :
    n<Android_searchSuggestKeywordsQuery.SuggestKeyword> {
    /**
     * Maps a whole response object to SuggestKeyword by delegating to its companion invoke.
     */
    override fun map(responseReader: q): Android_searchSuggestKeywordsQuery.SuggestKeyword =
        Android_searchSuggestKeywordsQuery.SuggestKeyword.invoke(responseReader)
}
