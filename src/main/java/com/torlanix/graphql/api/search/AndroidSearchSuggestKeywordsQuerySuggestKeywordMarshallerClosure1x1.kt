package com.torlanix.graphql.api.search

import e.d.a.g.t.u

/** Writes each keyword of the list through its own marshaller. */
object AndroidSearchSuggestKeywordsQuerySuggestKeywordMarshallerClosure1x1 :
    Function2<List<Android_searchSuggestKeywordsQuery.SuggestKeyword1>?, u.a, Unit> {
    override fun invoke(
        list: List<Android_searchSuggestKeywordsQuery.SuggestKeyword1>?,
        listItemWriter: u.a,
    ) {
        // A null list writes no items, so it is treated the same as an empty one.
        list?.forEach { item ->
            listItemWriter.d(item.marshaller())
        }
    }
}
