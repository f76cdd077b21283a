package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Per-item list callback: reads each coupon list element as an object through
 * MainInfoCyteRoReader1.
 */
object AndroidSalePageExtraQueryMainInfoCompanionInvokeECouponsClosure1x1 : (ResponseReader.ListItemReader) -> Android_salePage_extraQuery.CyteRo {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.CyteRo = reader.readObject(MainInfoCyteRoReader1)
}
