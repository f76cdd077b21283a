/*
 * Writes a nullable list of layout templates into a response list writer, with each entry written
 * as an object through its own marshaller.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSalePageInitQueryDataMarshallerClosure1x1 : Function2<List<Android_getSalePageInitQuery.LayoutTemplate?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Android_getSalePageInitQuery.LayoutTemplate?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing, while a null entry is passed on as a null marshaller instead of
    // being skipped.
    list?.forEach { it ->
      listItemWriter.writeObject(it?.marshaller())
    }
  }

}
