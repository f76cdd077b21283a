package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a response reader to an ActivityList by delegating to its companion invoke; the result is
 * typed only as Any.
 */
class AndroidGetSidebarQueryActivityListCompanionMapperInlinedInvokeClosure : n<Any> {
    override fun map(responseReader: q): Any = Android_getSidebarQuery.ActivityList.invoke(responseReader)
}
