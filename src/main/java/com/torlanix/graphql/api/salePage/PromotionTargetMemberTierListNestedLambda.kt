package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

/**
 * Single shared instance handed to reader.b by PromotionTargetMemberTierListLambda; it must stay
 * stateless.
 */
internal object PromotionTargetMemberTierListNestedLambda :
    r<Android_salePage_extraQuery.PromotionTargetMemberTierList>(1),
    l<q, Android_salePage_extraQuery.PromotionTargetMemberTierList> {
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.PromotionTargetMemberTierList {
        return Android_salePage_extraQuery.PromotionTargetMemberTierList.invoke(reader)
    }
}
