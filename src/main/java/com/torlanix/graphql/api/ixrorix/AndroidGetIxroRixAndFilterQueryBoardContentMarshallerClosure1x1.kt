/*
 * Writes a nullable list of Board values into a list item writer, one nested object per element.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetIxroRixAndFilterQueryBoardContentMarshallerClosure1x1 :
    Function2<List<Android_getIxroRixAndFilterQuery.Board?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun
      invoke(it: List<Android_getIxroRixAndFilterQuery.Board?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null element passes null to writeObject instead of a
    // marshaller.
    it?.forEach { itemValue -> listItemWriter.writeObject(itemValue?.marshaller()) }
  }
}
