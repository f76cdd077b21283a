/*
 * A stateless function object that reads a ShopCategory by handing the given ResponseReader
 * directly to the companion invoke of ShopCategory.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidNununiDataQueryDataCompanionInvokeShopCategoryClosure1x1 : Function1<ResponseReader,
    Android_nununiDataQuery.ShopCategory> {
  override fun invoke(reader: ResponseReader): Android_nununiDataQuery.ShopCategory =
      Android_nununiDataQuery.ShopCategory.invoke(reader)
}
