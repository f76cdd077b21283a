/*
 * Adapts CustomLinkListMenu's companion invoke to Apollo's ResponseFieldMapper, so each map call
 * returns what CustomLinkListMenu.invoke builds from the given response reader.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCustomLinkListMenuCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CustomLinkListMenu> {
  override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CustomLinkListMenu =
      Android_getSidebarQuery.CustomLinkListMenu.invoke(responseReader)
}
