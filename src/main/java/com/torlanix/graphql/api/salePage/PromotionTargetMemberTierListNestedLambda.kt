package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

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
