package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands the reader straight to the SellingQty constructor, which does all the field reading for
 * one list entry.
 */
class AndroidSalePageRealtimeInfoQuerySellingQtyCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_realtime_infoQuery.SellingQty> {
    /**
     * Maps the reader data into the declared composite type [Android_salePage_realtime_infoQuery.SellingQty]
     */
    override fun map(responseReader: ResponseReader): Android_salePage_realtime_infoQuery.SellingQty =
        Android_salePage_realtime_infoQuery.SellingQty(responseReader)
}
