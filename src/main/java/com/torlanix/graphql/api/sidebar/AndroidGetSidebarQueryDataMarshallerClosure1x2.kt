/*
 * Writes each ActivityList in a list as an object through its marshaller; a null list writes
 * nothing, and a null element passes null.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryDataMarshallerClosure1x2 :
    Function2<List<Android_getSidebarQuery.ActivityList?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<Android_getSidebarQuery.ActivityList?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
