package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q

/**
 * The return type allows null, yet this always builds a new SalePage from the reader.
 */
object AndroidSalePageRealtimeInfoQueryDataCompanionInvokeSalePageClosure1x1 : Function1<q, Android_salePage_realtime_infoQuery.SalePage?> {
    override fun invoke(reader: q): Android_salePage_realtime_infoQuery.SalePage? =
        Android_salePage_realtime_infoQuery.SalePage(reader)
}
