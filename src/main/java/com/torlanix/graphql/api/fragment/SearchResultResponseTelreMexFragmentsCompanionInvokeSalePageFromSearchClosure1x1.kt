/*
 * Given to readFragment in TelreMex.Fragments.invoke; it parses the SalePageFromSearch fragment
 * from the reader.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SearchResultResponseTelreMexFragmentsCompanionInvokeSalePageFromSearchClosure1x1 :
    (ResponseReader) -> SalePageFromSearch {
    override fun invoke(reader: ResponseReader): SalePageFromSearch {
        return SalePageFromSearch.invoke(reader)
    }
}
