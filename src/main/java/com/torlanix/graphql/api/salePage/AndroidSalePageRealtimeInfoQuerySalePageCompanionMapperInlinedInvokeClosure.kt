/*
 * A stateless ResponseFieldMapper that produces Android_salePage_realtime_infoQuery.SalePage by
 * passing the ResponseReader to the SalePage constructor, so it does no field parsing of its own.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageRealtimeInfoQuerySalePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_realtime_infoQuery.SalePage> {
    /**
     * Maps the reader data into the declared composite type [Android_salePage_realtime_infoQuery.SalePage]
     */
    override fun map(responseReader: ResponseReader): Android_salePage_realtime_infoQuery.SalePage =
        Android_salePage_realtime_infoQuery.SalePage(responseReader)
}
