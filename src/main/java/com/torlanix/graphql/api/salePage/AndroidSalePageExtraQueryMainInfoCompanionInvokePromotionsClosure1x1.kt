package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q

/**
 * Per-item list callback: reads each promotion list element as an object through
 * MainInfoPromotionReader1, for MainInfo.
 */
object AndroidSalePageExtraQueryMainInfoCompanionInvokePromotionsClosure1x1 : (q.a) -> Android_salePage_extraQuery.Promotion {
    override fun invoke(reader: q.a): Android_salePage_extraQuery.Promotion = reader.b(MainInfoPromotionReader1)
}
