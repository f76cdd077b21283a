/*
 * Writes a nullable list of Filter values as nested objects, each one through the Filter's own
 * marshaller.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetIxroRixAndFilterQueryBoardMarshallerClosure1x1 :
    Function2<List<Android_getIxroRixAndFilterQuery.Filter?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun
      invoke(it: List<Android_getIxroRixAndFilterQuery.Filter?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Element order is kept, a null list is skipped, and null elements reach writeObject as null.
    it?.forEach { itemValue -> listItemWriter.writeObject(itemValue?.marshaller()) }
  }
}
