/*
 * Supplies the variables of an Android_salePage_extraQuery in two forms: valueMap copies them into
 * a map, and marshaller writes them through an InputFieldMarshaller writer. Both read the same
 * query fields in the same order, and both skip orderBy and targetType unless their defined flag
 * is set, so the two forms stay in step.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidSalePageExtraQueryVariablesClosure(private val query: Android_salePage_extraQuery) : Operation.Variables() {

    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["shopId"] = query.shopId
        result["salePageId"] = query.salePageId
        result["source"] = query.source
        // orderBy is put in the map only when orderBy.defined is true, so an unset value leaves the key
        // out instead of mapping it to null. targetType below follows the same rule.
        if (query.orderBy.defined) {
            result["orderBy"] = query.orderBy.value
        }
        result["layoutCode"] = query.layoutCode
        result["templateCode"] = query.templateCode
        if (query.targetType.defined) {
            result["targetType"] = query.targetType.value
        }
        result["supportVersion"] = query.supportVersion
        return result
    }

    override fun marshaller(): InputFieldMarshaller =  InputFieldMarshaller {
            writer ->
        writer.writeInt("shopId", query.shopId)
        writer.writeString("salePageId", query.salePageId)
        // Unlike valueMap, which stores the source object itself, the writer is given its rawValue
        // string.
        writer.writeString("source", query.source.rawValue)
        // This matches the defined check in valueMap, so an unset orderBy is not written at all
        // rather than written as null.
        if (query.orderBy.defined) {
            writer.writeString("orderBy", query.orderBy.value)
        }
        writer.writeString("layoutCode", query.layoutCode)
        writer.writeString("templateCode", query.templateCode)
        if (query.targetType.defined) {
            writer.writeString("targetType", query.targetType.value)
        }
        writer.writeInt("supportVersion", query.supportVersion)
    }
}
