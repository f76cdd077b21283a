package com.torlanix.graphql.api.salePage

import e.d.a.g.t.u
import g0.x.b.p
import g0.x.c.r

object SubInfoMarshaller : r<Unit>(2),
    p<List<Android_salePage_extraQuery.NotKeyPropertyList?>?, u.a, Unit> {
    override fun invoke(items: List<Android_salePage_extraQuery.NotKeyPropertyList?>?, listItemWriter: u.a) {
        // A null list writes nothing; null entries are written as null, in order.
        items?.forEach { listItemWriter.d(it?.marshaller()) }
    }
}
