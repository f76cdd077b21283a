package com.torlanix.graphql.api.salePage

import e.d.a.g.t.u
import g0.x.b.p
import g0.x.c.r

object PromotionMarshaller : r<Unit>(2),
    p<List<Android_salePage_extraQuery.PromotionTargetMemberTierList?>?, u.a, Unit> {
    override fun invoke(items: List<Android_salePage_extraQuery.PromotionTargetMemberTierList?>?, listItemWriter: u.a) {
        // A null list writes nothing; a null tier is written as null, keeping positions.
        items?.forEach { listItemWriter.d(it?.marshaller()) }
    }
}
