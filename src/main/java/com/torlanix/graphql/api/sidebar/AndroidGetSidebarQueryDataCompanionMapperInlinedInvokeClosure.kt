/*
 * Adapts Data's companion invoke to Apollo's ResponseFieldMapper, so each map call returns the
 * Data built from the given response reader.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_getSidebarQuery.Data =
      Android_getSidebarQuery.Data.invoke(responseReader)
}
