/*
 * Adapts Data.invoke to the ResponseFieldMapper interface, so code that expects a mapper can build
 * the query's Data result from a response reader.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.Data> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.Data = Android_getSalePageInit_v2Query.Data.invoke(responseReader)
}
