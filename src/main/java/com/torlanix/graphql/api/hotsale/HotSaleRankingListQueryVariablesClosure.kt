package com.torlanix.graphql.api.hotsale

import com.apollographql.apollo.api.Operation as k
import com.apollographql.apollo.api.internal.InputFieldMarshaller as f

class HotSaleRankingListQueryVariablesClosure(val query: HotSaleRankingListQuery) : k.Variables() {
    override fun valueMap(): Map<String, Any> {
        // Keys must match the variable names declared in the query text, or the server will not
        // bind them.
        return mapOf<String, Any>("shopId" to query.shopId, "maxCount" to query.maxCount, "period" to query.period)
    }

    /**
     * The marshaller writes these same three variables into the request.
     */
    override fun marshaller(): f {
        return HotSaleRankingListQueryVariablesMarshallerInlinedInvokeClosure1x1(this)
    }
}
