package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to CmsSidebarInfo through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryCmsSidebarInfoCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.CmsSidebarInfo> {
    override fun map(responseReader: q): Android_getSidebarQuery.CmsSidebarInfo = Android_getSidebarQuery.CmsSidebarInfo.invoke(responseReader)
}
