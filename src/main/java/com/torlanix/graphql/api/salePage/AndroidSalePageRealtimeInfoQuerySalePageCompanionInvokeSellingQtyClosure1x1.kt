package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Each list item reaches the SellingQty constructor through reader.b. The declared result type
 * admits null.
 */
object AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeSellingQtyClosure1x1 : Function1<q.ListItemReader, Android_salePage_realtime_infoQuery.SellingQty> {
    override fun invoke(reader: q.ListItemReader): Android_salePage_realtime_infoQuery.SellingQty =
        reader.readObject { itemReader: q -> Android_salePage_realtime_infoQuery.SellingQty(itemReader) }
}
