package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Hands the reader straight to the SellingQty constructor, which does all the field reading for
 * one list entry.
 */
class AndroidSalePageRealtimeInfoQuerySellingQtyCompanionMapperInlinedInvokeClosure : n<Android_salePage_realtime_infoQuery.SellingQty> {
    /**
     * Maps the reader data into the declared composite type [Android_salePage_realtime_infoQuery.SellingQty]
     */
    override fun map(responseReader: q): Android_salePage_realtime_infoQuery.SellingQty =
        Android_salePage_realtime_infoQuery.SellingQty(responseReader)
}
