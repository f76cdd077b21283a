package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper wrapper around CyteRoList's companion invoke, creating a new instance on every map call.
 */
class AndroidGetSidebarQueryCyteRoListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CyteRoList> {
  override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CyteRoList =
      Android_getSidebarQuery.CyteRoList.invoke(responseReader)
}
