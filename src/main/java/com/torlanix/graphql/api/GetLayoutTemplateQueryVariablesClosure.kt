/*
 * Supplies the variables of a GetLayoutTemplateQuery to Apollo in two forms: a marshaller that
 * writes them into the request, and a map keyed by variable name. shopId, layoutCode and
 * templateCode are included every time. targetType and targetId are included only when their
 * holders report defined.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class GetLayoutTemplateQueryVariablesClosure(
    val query: GetLayoutTemplateQuery
) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", query.shopId)
            writer.writeString("layoutCode", query.layoutCode)
            writer.writeString("templateCode", query.templateCode)
            // optional inputs are only written when they were explicitly set
            if (query.targetType.defined) {
                writer.writeString("targetType", query.targetType.value)
            }
            if (query.targetId.defined) {
                writer.writeString("targetId", query.targetId.value)
            }
        }
    }

    /**
     * Makes the same choices as the marshaller, so the map and the written request hold the same
     * keys. For example, with targetType set and targetId unset, the map has four entries.
     */
    override fun valueMap(): Map<String, Any?> {
        val result: MutableMap<String, Any?> = LinkedHashMap()
        result["shopId"] = query.shopId
        result["layoutCode"] = query.layoutCode
        result["templateCode"] = query.templateCode
        if (query.targetType.defined) {
            result["targetType"] = query.targetType.value
        }
        if (query.targetId.defined) {
            result["targetId"] = query.targetId.value
        }
        return result
    }
}
