package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to a ChildList through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryChildListCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.ChildList> {
    override fun map(responseReader: q): Android_getSidebarQuery.ChildList = Android_getSidebarQuery.ChildList.invoke(responseReader)
}
