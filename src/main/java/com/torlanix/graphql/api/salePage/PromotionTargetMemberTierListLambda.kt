package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

internal object PromotionTargetMemberTierListLambda :
    r<Android_salePage_extraQuery.PromotionTargetMemberTierList>(1),
    l<q.a, Android_salePage_extraQuery.PromotionTargetMemberTierList> {
    override operator fun invoke(
            reader: q.a
    ): Android_salePage_extraQuery.PromotionTargetMemberTierList {
        // Each list item is read as a nested object through
        // PromotionTargetMemberTierListNestedLambda, not parsed directly.
        return reader.b(PromotionTargetMemberTierListNestedLambda)
    }
}
