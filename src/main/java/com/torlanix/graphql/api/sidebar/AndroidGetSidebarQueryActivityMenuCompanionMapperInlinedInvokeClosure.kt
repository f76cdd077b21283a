/*
 * Adapts ActivityMenu's companion invoke to Apollo's ResponseFieldMapper: map hands its
 * ResponseReader straight through and returns the ActivityMenu that invoke builds.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryActivityMenuCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ActivityMenu> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ActivityMenu = Android_getSidebarQuery.ActivityMenu.invoke(responseReader)
}
