/*
 * A stateless function object that builds one ProductList by handing the object reader for a
 * product list element to the companion invoke of ProductList.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object Android_nununiDataQueryProductInfoProductListItemReader : Function1<ResponseReader,
    Android_nununiDataQuery.ProductList> {
  override fun invoke(reader: ResponseReader): Android_nununiDataQuery.ProductList =
      Android_nununiDataQuery.ProductList.invoke(reader)
}
