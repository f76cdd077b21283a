/*
 * Writes each Int in a list with writeInt; a null list writes nothing, and null elements are
 * passed to writeInt unchanged.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryPromotionListMarshallerClosure1x1 :
    Function2<List<Int?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<Int?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeInt(it) }
  }
}
