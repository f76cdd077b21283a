package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the fragments part of a sale page list, forwarding to TelreMex.Fragments.invoke.
 */
class AndroidGetSalePageInitV2QueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.TelreMex.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.TelreMex.Fragments = Android_getSalePageInit_v2Query.TelreMex.Fragments.invoke(responseReader)
}
