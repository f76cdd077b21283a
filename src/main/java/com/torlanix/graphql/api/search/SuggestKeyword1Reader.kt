/*
 * Builds one SuggestKeyword1 from a reader through SuggestKeyword1.invoke and is passed to
 * readObject when list items are parsed.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

object SuggestKeyword1Reader : Function1<ResponseReader, Android_searchSuggestKeywordsQuery.SuggestKeyword1> {
    override fun invoke(reader: ResponseReader): Android_searchSuggestKeywordsQuery.SuggestKeyword1 =
        Android_searchSuggestKeywordsQuery.SuggestKeyword1.invoke(reader)
}
