/*
 * Returned by Paging.Fragments.Mapper(); it forwards to Fragments.invoke, which throws if
 * readFragment returns null for the Paging spread.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchResultResponsePagingFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.Paging.Fragments> {
    override fun map(responseReader: ResponseReader): SearchResultResponse.Paging.Fragments {
        return SearchResultResponse.Paging.Fragments.invoke(responseReader)
    }
}
