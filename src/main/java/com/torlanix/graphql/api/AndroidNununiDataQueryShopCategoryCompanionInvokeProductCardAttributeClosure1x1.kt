/*
 * A stateless function object that reads a ProductCardAttribute by handing the given
 * ResponseReader directly to the companion invoke of ProductCardAttribute.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidNununiDataQueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1 : Function1<ResponseReader,
    Android_nununiDataQuery.ProductCardAttribute> {
  override fun invoke(reader: ResponseReader): Android_nununiDataQuery.ProductCardAttribute =
      Android_nununiDataQuery.ProductCardAttribute.invoke(reader)
}
