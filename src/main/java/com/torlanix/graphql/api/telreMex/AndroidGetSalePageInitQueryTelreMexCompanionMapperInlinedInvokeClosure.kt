package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts TelreMex parsing to the ResponseFieldMapper interface by delegating to its companion
 * invoke.
 */
class AndroidGetSalePageInitQueryTelreMexCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInitQuery.TelreMex> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInitQuery.TelreMex {
        return Android_getSalePageInitQuery.TelreMex.invoke(responseReader)
    }
}
