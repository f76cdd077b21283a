package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds Data from the reader through Data's companion invoke, the same call the Data companion
 * mapper makes.
 */
class AndroidGetSalePagePagingQueryResponseFieldMapperInlinedInvokeClosure : n<Android_getSalePagePagingQuery.Data> {

    override fun map(responseReader: q): Android_getSalePagePagingQuery.Data {
        return Android_getSalePagePagingQuery.Data.invoke(responseReader)
    }
}
