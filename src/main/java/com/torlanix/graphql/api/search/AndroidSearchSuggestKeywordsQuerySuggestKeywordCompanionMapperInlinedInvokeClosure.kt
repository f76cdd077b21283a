package com.torlanix.graphql.api.search

import e.d.a.g.t.n
import e.d.a.g.t.q

class AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionMapperInlinedInvokeClosure :
    n<Android_searchSuggestKeywordsQuery.SuggestKeyword> {
    /**
     * Maps a whole response object to SuggestKeyword by delegating to its companion invoke.
     */
    override fun map(responseReader: q): Android_searchSuggestKeywordsQuery.SuggestKeyword =
        Android_searchSuggestKeywordsQuery.SuggestKeyword.invoke(responseReader)
}
