package com.torlanix.graphql.api.salePage

import e.d.a.g.t.u
import g0.x.b.p
import g0.x.c.r

object SalePageMarshaller : r<Unit>(2),
    p<List<Android_salePage_extraQuery.LayoutTemplate?>?, u.a, Unit> {
    override fun invoke(items: List<Android_salePage_extraQuery.LayoutTemplate?>?, listItemWriter: u.a) {
        // A null list writes nothing; null templates are forwarded as null, preserving order.
        items?.forEach { listItemWriter.d(it?.marshaller()) }
    }
}
