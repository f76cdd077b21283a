/*
 * Reads one list element as an ActivityList object by passing the nested reader to
 * DataActivityListReader, which calls ActivityList's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryDataCompanionInvokeActivityListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.ActivityList> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Android_getSidebarQuery.ActivityList =
      reader.readObject(DataActivityListReader)
}
