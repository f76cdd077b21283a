/*
 * Writes a nullable list of SuggestKeyword1 values into a list item writer, one object per
 * element.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseWriter

/** Writes each keyword of the list through its own marshaller. */
object AndroidSearchSuggestKeywordsQuerySuggestKeywordMarshallerClosure1x1 :
    Function2<List<Android_searchSuggestKeywordsQuery.SuggestKeyword1>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<Android_searchSuggestKeywordsQuery.SuggestKeyword1>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        // A null or empty list writes no items, and otherwise items go out in list order, each
        // through its own marshaller().
        list?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
