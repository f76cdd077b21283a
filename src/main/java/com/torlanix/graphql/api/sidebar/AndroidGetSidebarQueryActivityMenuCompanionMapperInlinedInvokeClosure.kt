package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a response reader to an ActivityMenu through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryActivityMenuCompanionMapperInlinedInvokeClosure : n<Any> {
    override fun map(responseReader: q): Any = Android_getSidebarQuery.ActivityMenu.invoke(responseReader)
}
