/*
 * Adapts Feed's companion invoke to Apollo's ResponseFieldMapper, so each map call returns the
 * Feed built from the given response reader.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryFeedCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.Feed> {
  override fun map(responseReader: ResponseReader): Android_getSidebarQuery.Feed =
      Android_getSidebarQuery.Feed.invoke(responseReader)
}
