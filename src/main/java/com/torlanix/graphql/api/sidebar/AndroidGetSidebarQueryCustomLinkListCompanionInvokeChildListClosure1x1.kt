package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.q

/**
 * Turns each custom link list item reader into a ChildList with the shared item reader.
 */
object AndroidGetSidebarQueryCustomLinkListCompanionInvokeChildListClosure1x1 :
        Function1<q.a, Android_getSidebarQuery.ChildList> {
    override fun invoke(reader: q.a): Android_getSidebarQuery.ChildList =
            reader.b(CustomLinkListChildListItemReader)
}
