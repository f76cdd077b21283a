package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a response reader to the fragments held by a CategoryList, returned as Any.
 */
class AndroidGetSidebarQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure : n<Any> {
    override fun map(responseReader: q): Any =
            Android_getSidebarQuery.CategoryList.Fragments.invoke(responseReader)
}
