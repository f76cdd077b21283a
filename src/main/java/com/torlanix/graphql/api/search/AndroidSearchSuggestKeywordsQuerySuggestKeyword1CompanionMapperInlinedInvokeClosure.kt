package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class AndroidSearchSuggestKeywordsQuerySuggestKeyword1CompanionMapperInlinedInvokeClosure :
    n<Android_searchSuggestKeywordsQuery.SuggestKeyword1> {
    /**
     * Builds SuggestKeyword1 from the reader the mapper is given, adding no logic of its own.
     */
    override fun map(responseReader: q): Android_searchSuggestKeywordsQuery.SuggestKeyword1 =
        Android_searchSuggestKeywordsQuery.SuggestKeyword1.invoke(responseReader)
}
