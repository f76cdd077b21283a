/*
 * Writes a tag's list of strings one item at a time; a null entry is passed to writeString as
 * null, and a null list writes nothing.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object AndroidNununiDataQueryTagMarshallerClosure1x1 : Function2<List<String?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter) {
    list?.forEach { value -> listItemWriter.writeString(value) }
  }
}
