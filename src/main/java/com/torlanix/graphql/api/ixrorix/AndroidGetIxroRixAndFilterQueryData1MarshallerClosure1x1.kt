/*
 * Writes a nullable list of strings as scalar list items in their original order.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetIxroRixAndFilterQueryData1MarshallerClosure1x1 :
    Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(it: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and null elements are passed to writeString unchanged.
    it?.forEach { itemValue -> listItemWriter.writeString(itemValue) }
  }
}
