/*
 * Exposes Promotion.invoke as a ResponseFieldMapper; map keeps no state, so one instance can be
 * reused for every read.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionMapper : ResponseFieldMapper<Android_salePage_extraQuery.Promotion> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.Promotion {
        return Android_salePage_extraQuery.Promotion.invoke(responseReader)
    }
}
