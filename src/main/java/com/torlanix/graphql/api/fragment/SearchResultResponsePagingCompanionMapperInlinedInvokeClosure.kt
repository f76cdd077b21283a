/*
 * Returned by SearchResultResponse.Paging.Mapper(); it holds no state and forwards the reader to
 * Paging.invoke, which needs __typename present.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchResultResponsePagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.Paging> {
    override fun map(responseReader: ResponseReader): SearchResultResponse.Paging {
        return SearchResultResponse.Paging.invoke(responseReader)
    }
}
