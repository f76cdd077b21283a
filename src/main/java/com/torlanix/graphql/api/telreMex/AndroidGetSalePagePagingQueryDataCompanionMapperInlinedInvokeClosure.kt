package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the single-method mapper interface ResponseFieldMapper to Data's companion invoke, so a reader can build
 * the whole query result.
 */
class AndroidGetSalePagePagingQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePagePagingQuery.Data> {

    override fun map(responseReader: ResponseReader): Android_getSalePagePagingQuery.Data {
        return Android_getSalePagePagingQuery.Data.invoke(responseReader)
    }
}
