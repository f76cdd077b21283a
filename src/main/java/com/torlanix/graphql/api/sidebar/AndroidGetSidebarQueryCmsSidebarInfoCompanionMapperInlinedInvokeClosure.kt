/*
 * Adapts CmsSidebarInfo's companion invoke to Apollo's ResponseFieldMapper: map hands its
 * ResponseReader straight through and returns the CmsSidebarInfo that invoke builds.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCmsSidebarInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CmsSidebarInfo> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CmsSidebarInfo = Android_getSidebarQuery.CmsSidebarInfo.invoke(responseReader)
}
