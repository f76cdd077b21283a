/*
 * Forwards a response reader to ShopCategory.invoke, so ShopCategory parsing can be passed
 * wherever a reader-to-ShopCategory function value is needed.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSalePageInitV2QueryDataCompanionInvokeShopCategoryClosure1x1 : Function1<ResponseReader, Android_getSalePageInit_v2Query.ShopCategory> {
    override fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.ShopCategory = Android_getSalePageInit_v2Query.ShopCategory.invoke(reader)
}
