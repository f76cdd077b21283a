package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a response reader to CmsSidebarInfo through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryCmsSidebarInfoCompanionMapperInlinedInvokeClosure : n<Any> {
    override fun map(responseReader: q): Any = Android_getSidebarQuery.CmsSidebarInfo.invoke(responseReader)
}
