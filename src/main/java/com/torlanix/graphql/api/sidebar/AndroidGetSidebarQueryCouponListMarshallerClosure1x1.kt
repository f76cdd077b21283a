/*
 * Writes a list of Feed through a ListItemWriter, one writeObject call per element, each using
 * that element's marshaller.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryCouponListMarshallerClosure1x1 :
        Function2<List<Android_getSidebarQuery.Feed?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<Android_getSidebarQuery.Feed?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ): Unit {
        // A null list writes nothing; a null Feed passes null rather than being skipped, so
        // positions are kept.
        list?.forEach { it ->
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
