/*
 * Gives the same result as
 * AndroidSalePageRealtimeInfoQueryDataCompanionMapperInlinedInvokeClosure: it builds
 * Android_salePage_realtime_infoQuery.Data by calling its constructor with the reader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageRealtimeInfoQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_realtime_infoQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_salePage_realtime_infoQuery.Data =
        Android_salePage_realtime_infoQuery.Data(responseReader)
}
