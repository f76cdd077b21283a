package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q

/**
 * Per-item list callback: reads each list element as an object through HotListDataItemReader.
 */
object AndroidSalePageExtraQueryHotListCompanionInvokeDataClosure1x1 : (q.a) -> Android_salePage_extraQuery.Data1 {
    override fun invoke(reader: q.a): Android_salePage_extraQuery.Data1 = reader.b(HotListDataItemReader)
}
