package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the LansaVio object field by delegating to its companion invoke.
 */
object AndroidGetSidebarQueryDataCompanionInvokeLansaVioClosure1x1 :
    Function1<ResponseReader, Android_getSidebarQuery.LansaVio> {
  override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.LansaVio =
      Android_getSidebarQuery.LansaVio.invoke(reader)
}
