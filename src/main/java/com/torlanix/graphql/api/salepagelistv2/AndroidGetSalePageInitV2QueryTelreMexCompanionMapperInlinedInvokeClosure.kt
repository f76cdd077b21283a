package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the sale page list object; reading is done by TelreMex.invoke.
 */
class AndroidGetSalePageInitV2QueryTelreMexCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.TelreMex> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.TelreMex = Android_getSalePageInit_v2Query.TelreMex.invoke(responseReader)
}
