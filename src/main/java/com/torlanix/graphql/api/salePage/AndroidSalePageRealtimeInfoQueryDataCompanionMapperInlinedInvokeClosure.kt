/*
 * A ResponseFieldMapper whose map passes the whole ResponseReader to the Data constructor and
 * reads no fields itself. It holds no state, so one instance can serve any number of map calls.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageRealtimeInfoQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_realtime_infoQuery.Data> {
    /**
     * Maps the reader data into the declared composite type [Android_salePage_realtime_infoQuery.Data]
     */
    override fun map(responseReader: ResponseReader): Android_salePage_realtime_infoQuery.Data =
        Android_salePage_realtime_infoQuery.Data(responseReader)
}
