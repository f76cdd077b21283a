/*
 * Adapts Data.invoke to ResponseFieldMapper and builds the query's top-level Data exactly as
 * AndroidGetSalePageInitV2QueryDataCompanionMapperInlinedInvokeClosure does.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.Data> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.Data = Android_getSalePageInit_v2Query.Data.invoke(responseReader)
}
