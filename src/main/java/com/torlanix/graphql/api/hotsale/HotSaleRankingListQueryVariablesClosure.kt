/*
 * Exposes a hot-sale ranking query's shopId, maxCount and period as Apollo operation variables, in
 * a map and through a marshaller.
 */
package com.torlanix.graphql.api.hotsale

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class HotSaleRankingListQueryVariablesClosure(val query: HotSaleRankingListQuery) : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
        return mapOf<String, Any>("shopId" to query.shopId, "maxCount" to query.maxCount, "period" to query.period)
    }

    override fun marshaller(): InputFieldMarshaller {
        // A fresh marshaller is built on each call and handed this closure.
        return HotSaleRankingListQueryVariablesMarshallerInlinedInvokeClosure1x1(this)
    }
}
