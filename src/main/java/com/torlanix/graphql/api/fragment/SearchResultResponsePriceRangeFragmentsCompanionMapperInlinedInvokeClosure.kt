/*
 * Returned by PriceRange.Fragments.Mapper(); it forwards to Fragments.invoke, so a null
 * PriceRangeFromSearch fragment from the reader throws instead of being mapped.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchResultResponsePriceRangeFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.PriceRange.Fragments> {
    override fun map(responseReader: ResponseReader): SearchResultResponse.PriceRange.Fragments {
        return SearchResultResponse.PriceRange.Fragments.invoke(responseReader)
    }
}
