/*
 * Writes each Product to the ListItemWriter through its marshaller, in list order.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetJalriRelQueryWorkMarshallerClosure1x1 : Function2<List<Android_getJalriRelQuery.Product?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Android_getJalriRelQuery.Product?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null entry passes a null marshaller to writeObject.
        list?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
