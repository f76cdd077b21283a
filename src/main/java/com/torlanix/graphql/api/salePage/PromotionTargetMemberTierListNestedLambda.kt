/*
 * Builds a PromotionTargetMemberTierList from the nested reader that
 * PromotionTargetMemberTierListLambda gets through readObject, which completes the list-item read.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

/**
 * Single shared instance handed to reader.readObject by PromotionTargetMemberTierListLambda; it must stay
 * stateless.
 */
internal object PromotionTargetMemberTierListNestedLambda :
    Lambda<Android_salePage_extraQuery.PromotionTargetMemberTierList>(1),
    Function1<ResponseReader, Android_salePage_extraQuery.PromotionTargetMemberTierList> {
    override operator fun invoke(
            reader: ResponseReader
    ): Android_salePage_extraQuery.PromotionTargetMemberTierList {
        // All field reading is left to the type's own invoke, the same one
        // PromotionTargetMemberTierListMapper uses.
        return Android_salePage_extraQuery.PromotionTargetMemberTierList.invoke(reader)
    }
}
