/*
 * Returned by SearchResultResponse.Mapper(); map forwards the reader to the companion invoke,
 * which throws when a required field is missing.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchResultResponseCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse> {
    override fun map(responseReader: ResponseReader): SearchResultResponse {
        return SearchResultResponse.invoke(responseReader)
    }
}
