/*
 * A stateless function object that reads a ProductInfo by handing the given ResponseReader
 * directly to the companion invoke of ProductInfo.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidNununiDataQueryNununiInfoCompanionInvokeProductInfoClosure1x1 : Function1<ResponseReader,
    Android_nununiDataQuery.ProductInfo> {
  override fun invoke(reader: ResponseReader): Android_nununiDataQuery.ProductInfo =
      Android_nununiDataQuery.ProductInfo.invoke(reader)
}
