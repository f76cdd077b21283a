package com.torlanix.graphql.api.salePage

import e.d.a.g.t.u
import g0.x.b.p
import g0.x.c.r

object NotKeyPropertyListMarshaller : r<Unit>(2), p<List<String?>?, u.a, Unit> {
    override fun invoke(items: List<String?>?, listItemWriter: u.a) {
        // A null list writes nothing; null items still go to a, in order.
        items?.forEach { listItemWriter.a(it) }
    }
}
