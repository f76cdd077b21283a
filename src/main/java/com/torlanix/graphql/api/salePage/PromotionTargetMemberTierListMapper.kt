package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class PromotionTargetMemberTierListMapper : n<Android_salePage_extraQuery.PromotionTargetMemberTierList> {
    /**
     * Parses exactly as PromotionTargetMemberTierListNestedLambda does; both defer to
     * PromotionTargetMemberTierList.invoke.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.PromotionTargetMemberTierList {
        return Android_salePage_extraQuery.PromotionTargetMemberTierList.invoke(responseReader)
    }
}
