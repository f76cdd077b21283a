package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class PromotionMapper : n<Android_salePage_extraQuery.Promotion> {
    /**
     * Stateless; reading of Promotion fields lives in Promotion.invoke.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.Promotion {
        return Android_salePage_extraQuery.Promotion.invoke(responseReader)
    }
}
