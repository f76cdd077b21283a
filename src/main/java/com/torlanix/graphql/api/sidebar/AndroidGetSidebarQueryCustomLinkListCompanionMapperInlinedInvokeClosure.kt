package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to a CustomLinkList through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryCustomLinkListCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.CustomLinkList> {
    override fun map(responseReader: q): Android_getSidebarQuery.CustomLinkList = Android_getSidebarQuery.CustomLinkList.invoke(responseReader)
}
