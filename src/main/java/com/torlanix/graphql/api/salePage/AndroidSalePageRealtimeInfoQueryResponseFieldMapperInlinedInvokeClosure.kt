package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Same mapping as the Data companion mapper: the reader goes directly to the Data constructor.
 */
class AndroidSalePageRealtimeInfoQueryResponseFieldMapperInlinedInvokeClosure : n<Android_salePage_realtime_infoQuery.Data> {
    override fun map(responseReader: q): Android_salePage_realtime_infoQuery.Data =
        Android_salePage_realtime_infoQuery.Data(responseReader)
}
