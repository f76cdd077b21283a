package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that builds a TelreMex from the reader through the companion invoke and passes its
 * nullable result straight back.
 */
class AndroidGetSalePagePagingQueryTelreMexCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePagePagingQuery.TelreMex> {
    override fun map(responseReader: ResponseReader): Android_getSalePagePagingQuery.TelreMex {
        return Android_getSalePagePagingQuery.TelreMex.invoke(responseReader)
    }
}
