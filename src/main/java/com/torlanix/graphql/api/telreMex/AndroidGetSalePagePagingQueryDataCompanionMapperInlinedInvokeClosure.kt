package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the single-method mapper interface n to Data's companion invoke, so a reader can build
 * the whole query result.
 */
class AndroidGetSalePagePagingQueryDataCompanionMapperInlinedInvokeClosure : n<Android_getSalePagePagingQuery.Data> {

    override fun map(responseReader: q): Android_getSalePagePagingQuery.Data {
        return Android_getSalePagePagingQuery.Data.invoke(responseReader)
    }
}
