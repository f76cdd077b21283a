/*
 * Exposes PromotionTargetMemberTierList.invoke as a ResponseFieldMapper.
 * PromotionTargetMemberTierListNestedLambda calls the same invoke, so single fields and list items
 * parse the same way.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionTargetMemberTierListMapper : ResponseFieldMapper<Android_salePage_extraQuery.PromotionTargetMemberTierList> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.PromotionTargetMemberTierList {
        return Android_salePage_extraQuery.PromotionTargetMemberTierList.invoke(responseReader)
    }
}
