package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper form of TelreMex.invoke, used to parse a single list element.
 */
class SearchResultResponseTelreMexCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.TelreMex> {
    override fun map(responseReader: ResponseReader): SearchResultResponse.TelreMex {
        return SearchResultResponse.TelreMex.invoke(responseReader)
    }
}
