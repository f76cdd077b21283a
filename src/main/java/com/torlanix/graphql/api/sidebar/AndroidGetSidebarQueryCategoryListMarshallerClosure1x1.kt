package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.u

/**
 * Writes each ChildList1 of a category list; a null list writes no items.
 */
object AndroidGetSidebarQueryCategoryListMarshallerClosure1x1 :
        Function2<List<Android_getSidebarQuery.ChildList1?>?, u.a, Unit> {
    override fun invoke(
        list: List<Android_getSidebarQuery.ChildList1?>?,
        listItemWriter: u.a
    ): Unit {
        // A null element is still written, as a null marshaller, so list positions are kept.
        list?.forEach { it ->
            listItemWriter.d(it?.marshaller())
        }
    }
}
