/*
 * Exposes Data's companion invoke through the ResponseFieldMapper interface, so the response
 * machinery can map the whole query result by handing its reader to map, which returns the parsed
 * Data.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInitQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInitQuery.Data {
        return Android_getSalePageInitQuery.Data.invoke(responseReader)
    }
}
