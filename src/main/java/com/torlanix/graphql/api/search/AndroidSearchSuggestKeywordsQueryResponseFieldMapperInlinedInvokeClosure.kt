package com.torlanix.graphql.api.search

import e.d.a.g.t.n
import e.d.a.g.t.q

class AndroidSearchSuggestKeywordsQueryResponseFieldMapperInlinedInvokeClosure :
    n<Android_searchSuggestKeywordsQuery.Data> {
    /**
     * This is the entry point that turns the top-level response into Data.
     */
    override fun map(responseReader: q): Android_searchSuggestKeywordsQuery.Data =
        Android_searchSuggestKeywordsQuery.Data.invoke(responseReader)
}
