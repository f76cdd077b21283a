package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Per-item list callback: reads each coupon list element as an object through
 * MainInfoCyteRoReader1.
 */
object AndroidSalePageExtraQueryMainInfoCompanionInvokeECouponsClosure1x1 : (q.ListItemReader) -> Android_salePage_extraQuery.CyteRo {
    override fun invoke(reader: q.ListItemReader): Android_salePage_extraQuery.CyteRo = reader.readObject(MainInfoCyteRoReader1)
}
