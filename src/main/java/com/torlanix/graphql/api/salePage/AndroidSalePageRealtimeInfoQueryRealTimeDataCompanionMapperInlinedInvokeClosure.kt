/*
 * Turns a ResponseReader into Android_salePage_realtime_infoQuery.RealTimeData by handing the
 * reader to that type's constructor. The mapper keeps no state of its own, so one instance can be
 * reused for every read.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageRealtimeInfoQueryRealTimeDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_realtime_infoQuery.RealTimeData> {
    /**
     * Maps the reader data into the declared composite type [Android_salePage_realtime_infoQuery.RealTimeData]
     */
    override fun map(responseReader: ResponseReader): Android_salePage_realtime_infoQuery.RealTimeData =
        Android_salePage_realtime_infoQuery.RealTimeData(responseReader)
}
