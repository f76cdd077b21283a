package com.torlanix.graphql.api

import e.d.a.g.k
import e.d.a.g.t.f

/**
 * Supplies the query's variables; shopId is the only one and is always sent.
 */
class GetCmsHeaderQueryVariablesClosure(
    val query: GetCmsHeaderQuery
) : k.b() {
    override fun marshaller(): f {
        return f.invoke { writer ->
            writer.a("shopId", query.shopId)
        }
    }

    /**
     * LinkedHashMap keeps keys in insertion order, matching the marshaller's write order.
     */
    override fun valueMap(): Map<String, Any> {
        val result: MutableMap<String, Any> = LinkedHashMap()
        result["shopId"] = query.shopId
        return result
    }
}
