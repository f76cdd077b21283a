/*
 * Supplies the stateless mapper that TelreMex.Fragments.Mapper() builds anew on each call; map
 * throws when the reader yields no SalePageFromSearch fragment, because Fragments.invoke forces
 * the result with !!.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper form of TelreMex.Fragments.invoke; it reads only the SalePageFromSearch spread.
 */
class SearchResultResponseTelreMexFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.TelreMex.Fragments> {
    override fun map(responseReader: ResponseReader): SearchResultResponse.TelreMex.Fragments {
        return SearchResultResponse.TelreMex.Fragments.invoke(responseReader)
    }
}
