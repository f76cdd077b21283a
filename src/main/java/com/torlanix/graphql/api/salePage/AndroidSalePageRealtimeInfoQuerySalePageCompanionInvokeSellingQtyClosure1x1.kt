package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list item reaches the SellingQty constructor through reader.readObject. The declared result type
 * admits null.
 */
object AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeSellingQtyClosure1x1 : Function1<ResponseReader.ListItemReader, Android_salePage_realtime_infoQuery.SellingQty> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_realtime_infoQuery.SellingQty =
        reader.readObject { itemReader: ResponseReader -> Android_salePage_realtime_infoQuery.SellingQty(itemReader) }
}
