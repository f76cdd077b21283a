/*
 * Writes a list of ChildList1 through a ListItemWriter, one writeObject call per element, each
 * using that element's marshaller.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryCategoryListMarshallerClosure1x1 :
        Function2<List<Android_getSidebarQuery.ChildList1?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<Android_getSidebarQuery.ChildList1?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ): Unit {
        // A null list writes nothing; a null element passes null rather than being skipped, so [a,
        // null, b] makes three calls.
        list?.forEach { it ->
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
