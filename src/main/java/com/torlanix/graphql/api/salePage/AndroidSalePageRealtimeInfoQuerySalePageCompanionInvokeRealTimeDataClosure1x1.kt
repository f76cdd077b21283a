/*
 * A single shared function object that creates Android_salePage_realtime_infoQuery.RealTimeData by
 * passing the given ResponseReader directly to its constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeRealTimeDataClosure1x1 : Function1<ResponseReader, Android_salePage_realtime_infoQuery.RealTimeData> {
    override fun invoke(reader: ResponseReader): Android_salePage_realtime_infoQuery.RealTimeData =
        Android_salePage_realtime_infoQuery.RealTimeData(reader)
}
