package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to an ActivityMenu through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryActivityMenuCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.ActivityMenu> {
    override fun map(responseReader: q): Android_getSidebarQuery.ActivityMenu = Android_getSidebarQuery.ActivityMenu.invoke(responseReader)
}
