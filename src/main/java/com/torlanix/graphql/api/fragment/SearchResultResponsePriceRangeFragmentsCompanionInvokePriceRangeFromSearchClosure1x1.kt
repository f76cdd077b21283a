/*
 * Given to readFragment in PriceRange.Fragments.invoke; it parses the PriceRangeFromSearch
 * fragment from the reader.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SearchResultResponsePriceRangeFragmentsCompanionInvokePriceRangeFromSearchClosure1x1 :
    (ResponseReader) -> PriceRangeFromSearch {
    override fun invoke(reader: ResponseReader): PriceRangeFromSearch {
        return PriceRangeFromSearch.invoke(reader)
    }
}
