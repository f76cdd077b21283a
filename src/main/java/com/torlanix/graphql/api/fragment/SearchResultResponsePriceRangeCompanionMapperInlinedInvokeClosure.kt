/*
 * Returned by PriceRange.Mapper(); it forwards to PriceRange.invoke, which reads __typename and
 * then the PriceRangeFromSearch spread from the same reader.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchResultResponsePriceRangeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.PriceRange> {
    override fun map(responseReader: ResponseReader): SearchResultResponse.PriceRange {
        return SearchResultResponse.PriceRange.invoke(responseReader)
    }
}
