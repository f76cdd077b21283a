package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class AndroidSearchSuggestKeywordsQueryResponseFieldMapperInlinedInvokeClosure :
    n<Android_searchSuggestKeywordsQuery.Data> {
    /**
     * This is the entry point that turns the top-level response into Data.
     */
    override fun map(responseReader: q): Android_searchSuggestKeywordsQuery.Data =
        Android_searchSuggestKeywordsQuery.Data.invoke(responseReader)
}
