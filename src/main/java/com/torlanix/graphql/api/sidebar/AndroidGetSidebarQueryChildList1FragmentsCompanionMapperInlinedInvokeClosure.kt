package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a response reader to the fragments held by a ChildList1, returned as Any.
 */
class AndroidGetSidebarQueryChildList1FragmentsCompanionMapperInlinedInvokeClosure : n<Any> {
    override fun map(responseReader: q): Any =
            Android_getSidebarQuery.ChildList1.Fragments.invoke(responseReader)
}
