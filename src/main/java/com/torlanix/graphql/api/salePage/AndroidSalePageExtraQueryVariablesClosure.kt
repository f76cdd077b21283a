package com.torlanix.graphql.api.salePage

import e.d.a.g.k
import e.d.a.g.t.f

class AndroidSalePageExtraQueryVariablesClosure(private val query: Android_salePage_extraQuery) : k.b() {

    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["shopId"] = query.shopId
        result["salePageId"] = query.salePageId
        result["source"] = query.source
        // orderBy is put in the map only when orderBy.b is true, so an unset value leaves the key
        // out instead of mapping it to null. targetType below follows the same rule.
        if (query.orderBy.b) {
            result["orderBy"] = query.orderBy.a
        }
        result["layoutCode"] = query.layoutCode
        result["templateCode"] = query.templateCode
        if (query.targetType.b) {
            result["targetType"] = query.targetType.a
        }
        result["supportVersion"] = query.supportVersion
        return result
    }

    /**
     * Writes the same keys as valueMap, including both conditional ones, so keep the two lists in
     * step. source is written as its rawValue, while valueMap holds the object itself.
     */
    override fun marshaller(): f =  f {
            writer ->
        writer.a("shopId", query.shopId)
        writer.writeString("salePageId", query.salePageId)
        writer.writeString("source", query.source.rawValue)
        if (query.orderBy.b) {
            writer.writeString("orderBy", query.orderBy.a)
        }
        writer.writeString("layoutCode", query.layoutCode)
        writer.writeString("templateCode", query.templateCode)
        if (query.targetType.b) {
            writer.writeString("targetType", query.targetType.a)
        }
        writer.a("supportVersion", query.supportVersion)
    }
}
