/*
 * Maps the whole query response to Data through the ResponseFieldMapper interface, passing the
 * reader straight to Data's companion invoke and returning its result unchanged.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInitQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInitQuery.Data {
        return Android_getSalePageInitQuery.Data.invoke(responseReader)
    }
}
