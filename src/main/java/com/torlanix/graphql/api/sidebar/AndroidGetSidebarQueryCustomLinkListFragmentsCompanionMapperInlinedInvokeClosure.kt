package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a response reader to the fragments held by a CustomLinkList, returned as Any.
 */
class AndroidGetSidebarQueryCustomLinkListFragmentsCompanionMapperInlinedInvokeClosure : n<Any> {
    override fun map(responseReader: q): Any =
            Android_getSidebarQuery.CustomLinkList.Fragments.invoke(responseReader)
}
