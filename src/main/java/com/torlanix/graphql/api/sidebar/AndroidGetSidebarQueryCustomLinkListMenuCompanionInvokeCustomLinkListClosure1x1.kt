/*
 * Reads one list element as a CustomLinkList object by passing the nested reader to
 * CustomLinkListMenuCustomLinkListReader, which calls the companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCustomLinkListMenuCompanionInvokeCustomLinkListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.CustomLinkList> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Android_getSidebarQuery.CustomLinkList =
      reader.readObject(CustomLinkListMenuCustomLinkListReader)
}
