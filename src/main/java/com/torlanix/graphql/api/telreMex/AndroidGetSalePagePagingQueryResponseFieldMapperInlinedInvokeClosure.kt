/*
 * Implements ResponseFieldMapper for the query's Data by passing the given ResponseReader to
 * Data's companion invoke, which parses the response from its top-level object.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePagePagingQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePagePagingQuery.Data> {

    override fun map(responseReader: ResponseReader): Android_getSalePagePagingQuery.Data {
        return Android_getSalePagePagingQuery.Data.invoke(responseReader)
    }
}
