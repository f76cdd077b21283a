/*
 * Function object that reads the CmsSidebarInfo object field by passing the response reader
 * straight to its companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryDataCompanionInvokeCmsSidebarInfoClosure1x1 :
    Function1<ResponseReader, Android_getSidebarQuery.CmsSidebarInfo> {
  override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.CmsSidebarInfo =
      Android_getSidebarQuery.CmsSidebarInfo.invoke(reader)
}
