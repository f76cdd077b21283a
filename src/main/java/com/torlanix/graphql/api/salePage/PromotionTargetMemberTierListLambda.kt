package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

internal object PromotionTargetMemberTierListLambda :
    r<Android_salePage_extraQuery.PromotionTargetMemberTierList>(1),
    l<q.ListItemReader, Android_salePage_extraQuery.PromotionTargetMemberTierList> {
    override operator fun invoke(
            reader: q.ListItemReader
    ): Android_salePage_extraQuery.PromotionTargetMemberTierList {
        // Each list item is read as a nested object through
        // PromotionTargetMemberTierListNestedLambda, not parsed directly.
        return reader.readObject(PromotionTargetMemberTierListNestedLambda)
    }
}
