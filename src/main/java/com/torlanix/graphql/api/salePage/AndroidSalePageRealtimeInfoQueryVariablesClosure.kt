package com.torlanix.graphql.api.salePage

import e.d.a.g.k
import e.d.a.g.t.f

class AndroidSalePageRealtimeInfoQueryVariablesClosure(private val query: Android_salePage_realtime_infoQuery) : k.b() {

    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["shopId"] = query.shopId
        result["salePageId"] = query.salePageId
        result["source"] = query.source
        return result
    }

    /**
     * Writes the same three keys as valueMap. source goes out as its rawValue, while valueMap
     * keeps the object itself.
     */
    override fun marshaller(): f =  f {
            writer ->
        writer.a("shopId", query.shopId)
        writer.writeString("salePageId", query.salePageId)
        writer.writeString("source", query.source.rawValue)
    }
}
