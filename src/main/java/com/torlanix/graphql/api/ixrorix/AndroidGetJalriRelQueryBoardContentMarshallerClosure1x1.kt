/*
 * Writes each Board to the ListItemWriter through its marshaller, in list order.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetJalriRelQueryBoardContentMarshallerClosure1x1 : Function2<List<Android_getJalriRelQuery.Board?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Android_getJalriRelQuery.Board?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null entry passes a null marshaller to writeObject.
        list?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
