package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to an ActivityList by delegating to its companion invoke; the result is
 * typed only as Any.
 */
class AndroidGetSidebarQueryActivityListCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.ActivityList> {
    override fun map(responseReader: q): Android_getSidebarQuery.ActivityList = Android_getSidebarQuery.ActivityList.invoke(responseReader)
}
