/*
 * Writes a Filter's nullable list of Data1 values as nested objects, each one through its own
 * marshaller.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetIxroRixAndFilterQueryFilterMarshallerClosure1x1 :
    Function2<List<Android_getIxroRixAndFilterQuery.Data1?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun
      invoke(it: List<Android_getIxroRixAndFilterQuery.Data1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null element gives writeObject a null marshaller.
    it?.forEach { itemValue -> listItemWriter.writeObject(itemValue?.marshaller()) }
  }
}
