package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the sale page list nested in a shop category by forwarding to TelreMex.invoke.
 */
object AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokeTelreMexClosure1x1 : Function1<ResponseReader, Android_getSalePageInit_v2Query.TelreMex> {
    override fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.TelreMex = Android_getSalePageInit_v2Query.TelreMex.invoke(reader)
}
