/*
 * Connects list parsing to object parsing: each list item is read as an object through
 * SuggestKeyword1Reader, which builds it with SuggestKeyword1.invoke.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one list item as a [Android_searchSuggestKeywordsQuery.SuggestKeyword1] object. */
object AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionInvokeSuggestKeywordsClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_searchSuggestKeywordsQuery.SuggestKeyword1> {
    /**
     * The item reader opens the nested object and passes its reader on, so this closure never
     * touches fields itself.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Android_searchSuggestKeywordsQuery.SuggestKeyword1 =
        reader.readObject(SuggestKeyword1Reader)
}
