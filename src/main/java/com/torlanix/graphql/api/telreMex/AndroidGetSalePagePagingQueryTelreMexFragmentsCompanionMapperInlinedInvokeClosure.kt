package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Mapper for the Fragments holder of TelreMex, delegating to its companion invoke and
 * returning its nullable result.
 */
class AndroidGetSalePagePagingQueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure : n<Android_getSalePagePagingQuery.TelreMex.Fragments> {
    override fun map(responseReader: q): Android_getSalePagePagingQuery.TelreMex.Fragments {
        return Android_getSalePagePagingQuery.TelreMex.Fragments.invoke(responseReader)
    }
}
