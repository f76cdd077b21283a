package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.q

/**
 * Turns each list item reader into a ChildList1 by handing it the shared item reader.
 */
object AndroidGetSidebarQueryCategoryListCompanionInvokeChildListClosure1x1 :
        Function1<q.a, Android_getSidebarQuery.ChildList1> {
    override fun invoke(reader: q.a): Android_getSidebarQuery.ChildList1 = reader.b(CategoryListChildListItemReader)
}
