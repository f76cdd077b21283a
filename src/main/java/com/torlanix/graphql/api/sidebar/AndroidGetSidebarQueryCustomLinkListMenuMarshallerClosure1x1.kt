/*
 * Writes each CustomLinkList in a list into the list item writer as an object through its
 * marshaller; a null list writes nothing, and null elements pass null.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryCustomLinkListMenuMarshallerClosure1x1 :
    Function2<List<Android_getSidebarQuery.CustomLinkList?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<Android_getSidebarQuery.CustomLinkList?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
