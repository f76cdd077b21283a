package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a response reader to the fragments held by a ChildList, returned as Any.
 */
class AndroidGetSidebarQueryChildListFragmentsCompanionMapperInlinedInvokeClosure : n<Any> {
    override fun map(responseReader: q): Any =
            Android_getSidebarQuery.ChildList.Fragments.invoke(responseReader)
}
