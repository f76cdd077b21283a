/*
 * Wraps ProductCardAttribute's companion invoke as a Function1 object, so a reader-to-value
 * function can parse that attribute from a ResponseReader.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSalePageInitQueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1 : Function1<ResponseReader, Android_getSalePageInitQuery.ProductCardAttribute> {
  override fun invoke(reader: ResponseReader): Android_getSalePageInitQuery.ProductCardAttribute = Android_getSalePageInitQuery.ProductCardAttribute.invoke(reader)

}
