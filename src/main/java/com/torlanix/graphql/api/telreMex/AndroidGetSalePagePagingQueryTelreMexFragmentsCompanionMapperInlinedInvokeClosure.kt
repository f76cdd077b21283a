package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the Fragments holder of TelreMex, delegating to its companion invoke and
 * returning its nullable result.
 */
class AndroidGetSalePagePagingQueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePagePagingQuery.TelreMex.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSalePagePagingQuery.TelreMex.Fragments {
        return Android_getSalePagePagingQuery.TelreMex.Fragments.invoke(responseReader)
    }
}
