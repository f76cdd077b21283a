/*
 * Writes a list of tags into a ListItemWriter, one object per element, using each tag's own
 * marshaller; a null element passes null to writeObject, and a null list writes nothing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object AndroidNununiDataQueryNununiInfoMarshallerClosure1x1 : Function2<List<Android_nununiDataQuery.Tag?>?, ListItemWriter,
    Unit> {
  override fun invoke(list: List<Android_nununiDataQuery.Tag?>?, listItemWriter: ListItemWriter) {
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
