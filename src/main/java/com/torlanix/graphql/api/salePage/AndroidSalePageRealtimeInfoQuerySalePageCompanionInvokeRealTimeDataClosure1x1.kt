package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q

/**
 * The return type allows null, yet this always builds a new RealTimeData from the reader.
 */
object AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeRealTimeDataClosure1x1 : Function1<q, Android_salePage_realtime_infoQuery.RealTimeData?> {
    override fun invoke(reader: q): Android_salePage_realtime_infoQuery.RealTimeData? =
        Android_salePage_realtime_infoQuery.RealTimeData(reader)
}
