package com.torlanix.graphql.api.salePage

import e.d.a.g.t.u

object AndroidSalePageRealtimeInfoQuerySalePageMarshallerClosure1x1 : Function2<List<Android_salePage_realtime_infoQuery.SellingQty?>?, u.a, Unit> {
    override fun invoke(
        list: List<Android_salePage_realtime_infoQuery.SellingQty?>?,
        listItemWriter: u.a
    ) {
        // A null list writes nothing. A null item is not skipped: d receives null for that entry.
        list?.forEach { listItem ->
            listItemWriter.d(listItem?.marshaller())
        }
    }
}
