package com.torlanix.graphql.api

import e.d.a.g.k
import e.d.a.g.t.f

/**
 * Supplies the layout query's variables: three required ones and two optional ones.
 */
class GetLayoutTemplateQueryVariablesClosure(
    val query: GetLayoutTemplateQuery
) : k.b() {
    override fun marshaller(): f {
        return f.invoke { writer ->
            writer.a("shopId", query.shopId)
            writer.writeString("layoutCode", query.layoutCode)
            writer.writeString("templateCode", query.templateCode)
            // optional inputs are only written when they were explicitly set
            if (query.targetType.b) {
                writer.writeString("targetType", query.targetType.a)
            }
            if (query.targetId.b) {
                writer.writeString("targetId", query.targetId.a)
            }
        }
    }

    /**
     * Must hold the same keys as marshaller(): an unset optional is left out, not stored as null.
     */
    override fun valueMap(): Map<String, Any?> {
        val result: MutableMap<String, Any?> = LinkedHashMap()
        result["shopId"] = query.shopId
        result["layoutCode"] = query.layoutCode
        result["templateCode"] = query.templateCode
        // A set optional whose value is null is still stored, with a null value.
        if (query.targetType.b) {
            result["targetType"] = query.targetType.a
        }
        if (query.targetId.b) {
            result["targetId"] = query.targetId.a
        }
        return result
    }
}
