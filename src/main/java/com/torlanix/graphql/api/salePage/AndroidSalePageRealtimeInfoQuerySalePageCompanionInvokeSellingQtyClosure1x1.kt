package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q

/**
 * Each list item reaches the SellingQty constructor through reader.b. The declared result type
 * admits null.
 */
object AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeSellingQtyClosure1x1 : Function1<q.a, Android_salePage_realtime_infoQuery.SellingQty?> {
    override fun invoke(reader: q.a): Android_salePage_realtime_infoQuery.SellingQty? =
        reader.b { itemReader: q -> Android_salePage_realtime_infoQuery.SellingQty(itemReader) }
}
