/*
 * Forwards a response reader to ProductCardAttribute.invoke, so ProductCardAttribute parsing can
 * be passed wherever a reader-to-object function value is needed.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1 : Function1<ResponseReader, Android_getSalePageInit_v2Query.ProductCardAttribute> {
    override fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.ProductCardAttribute = Android_getSalePageInit_v2Query.ProductCardAttribute.invoke(reader)
}
