/*
 * Reads one element of the product list: the list item reader opens that element as an object and
 * passes it to the product list item reader, which builds the ProductList.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidNununiDataQueryProductInfoCompanionInvokeProductListClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_nununiDataQuery.ProductList> {
  override fun invoke(reader: ResponseReader.ListItemReader): Android_nununiDataQuery.ProductList =
      reader.readObject(Android_nununiDataQueryProductInfoProductListItemReader)
}
