package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Mapper that builds a TelreMex from the reader through the companion invoke and passes its
 * nullable result straight back.
 */
class AndroidGetSalePagePagingQueryTelreMexCompanionMapperInlinedInvokeClosure : n<Android_getSalePagePagingQuery.TelreMex> {
    override fun map(responseReader: q): Android_getSalePagePagingQuery.TelreMex {
        return Android_getSalePagePagingQuery.TelreMex.invoke(responseReader)
    }
}
