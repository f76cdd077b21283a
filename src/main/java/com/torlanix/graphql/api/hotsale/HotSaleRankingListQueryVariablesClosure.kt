package com.torlanix.graphql.api.hotsale

import e.d.a.g.k
import e.d.a.g.t.f

class HotSaleRankingListQueryVariablesClosure(private val query: HotSaleRankingListQuery) : k.b() {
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
