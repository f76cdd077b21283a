/*
 * Writes each ChildList in a list as an object through its marshaller; a null list writes nothing,
 * and a null element passes null.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryCustomLinkListMarshallerClosure1x1 : Function2<List<Android_getSidebarQuery.ChildList?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<Android_getSidebarQuery.ChildList?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
