package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a response reader to a ChildList1 through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryChildList1CompanionMapperInlinedInvokeClosure : n<Any> {
    override fun map(responseReader: q): Any = Android_getSidebarQuery.ChildList1.invoke(responseReader)
}
