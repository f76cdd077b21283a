/*
 * Reads one PromotionTargetMemberTierList from a list item in two steps. First, invoke asks the
 * ListItemReader for an object. Then PromotionTargetMemberTierListNestedLambda builds the result
 * from the nested ResponseReader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

internal object PromotionTargetMemberTierListLambda :
    Lambda<Android_salePage_extraQuery.PromotionTargetMemberTierList>(1),
    Function1<ResponseReader.ListItemReader, Android_salePage_extraQuery.PromotionTargetMemberTierList> {
    override operator fun invoke(
            reader: ResponseReader.ListItemReader
    ): Android_salePage_extraQuery.PromotionTargetMemberTierList {
        return reader.readObject(PromotionTargetMemberTierListNestedLambda)
    }
}
