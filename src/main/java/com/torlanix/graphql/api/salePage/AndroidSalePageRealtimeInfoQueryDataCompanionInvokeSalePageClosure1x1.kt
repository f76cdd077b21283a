/*
 * A single shared function object that builds an Android_salePage_realtime_infoQuery.SalePage by
 * passing the ResponseReader straight to its constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageRealtimeInfoQueryDataCompanionInvokeSalePageClosure1x1 : Function1<ResponseReader, Android_salePage_realtime_infoQuery.SalePage> {
    override fun invoke(reader: ResponseReader): Android_salePage_realtime_infoQuery.SalePage =
        Android_salePage_realtime_infoQuery.SalePage(reader)
}
