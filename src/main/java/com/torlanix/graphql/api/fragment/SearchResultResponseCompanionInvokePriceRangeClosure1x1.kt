/*
 * Passed to readObject for the optional priceRange field; it forwards the nested reader to
 * PriceRange.invoke.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SearchResultResponseCompanionInvokePriceRangeClosure1x1 : (ResponseReader) -> SearchResultResponse.PriceRange {
    override fun invoke(reader: ResponseReader): SearchResultResponse.PriceRange {
        return SearchResultResponse.PriceRange.invoke(reader)
    }
}
