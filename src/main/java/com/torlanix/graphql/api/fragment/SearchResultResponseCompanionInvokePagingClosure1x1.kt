/*
 * Passed to readObject for the paging field; it forwards the nested reader to Paging.invoke.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SearchResultResponseCompanionInvokePagingClosure1x1 : (ResponseReader) -> SearchResultResponse.Paging {
    override fun invoke(reader: ResponseReader): SearchResultResponse.Paging {
        return SearchResultResponse.Paging.invoke(reader)
    }
}
