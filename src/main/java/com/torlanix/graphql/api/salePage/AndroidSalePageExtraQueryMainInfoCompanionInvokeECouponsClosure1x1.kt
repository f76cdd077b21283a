package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q

/**
 * Per-item list callback: reads each coupon list element as an object through
 * MainInfoCyteRoReader1.
 */
object AndroidSalePageExtraQueryMainInfoCompanionInvokeECouponsClosure1x1 : (q.a) -> Android_salePage_extraQuery.CyteRo {
    override fun invoke(reader: q.a): Android_salePage_extraQuery.CyteRo = reader.b(MainInfoCyteRoReader1)
}
