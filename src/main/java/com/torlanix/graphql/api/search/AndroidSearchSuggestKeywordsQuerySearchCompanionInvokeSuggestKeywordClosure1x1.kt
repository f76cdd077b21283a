/*
 * Parses one SuggestKeyword from a response reader by delegating to SuggestKeyword.invoke, and as
 * a singleton object the same stateless instance serves every call.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSearchSuggestKeywordsQuerySearchCompanionInvokeSuggestKeywordClosure1x1 :
    Function1<ResponseReader, Android_searchSuggestKeywordsQuery.SuggestKeyword> {
    override fun invoke(reader: ResponseReader): Android_searchSuggestKeywordsQuery.SuggestKeyword =
        Android_searchSuggestKeywordsQuery.SuggestKeyword.invoke(reader)
}
