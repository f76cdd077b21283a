/*
 * Writes a list of ProductList entries into a ListItemWriter through each entry's own marshaller;
 * a null entry passes null to writeObject, and a null list writes nothing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object AndroidNununiDataQueryProductInfoMarshallerClosure1x1 : Function2<List<Android_nununiDataQuery.ProductList?>?,
    ListItemWriter, Unit> {
  override fun invoke(list: List<Android_nununiDataQuery.ProductList?>?, listItemWriter: ListItemWriter) {
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
