/*
 * Writes a SellingQty list through a ListItemWriter, making one writeObject call per item with
 * that item's own marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidSalePageRealtimeInfoQuerySalePageMarshallerClosure1x1 : Function2<List<Android_salePage_realtime_infoQuery.SellingQty?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<Android_salePage_realtime_infoQuery.SellingQty?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items, while a null item still gets a writeObject call with a null
        // marshaller.
        list?.forEach { listItem ->
            listItemWriter.writeObject(listItem?.marshaller())
        }
    }
}
