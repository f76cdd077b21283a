/*
 * Gives the query's three arguments two forms: marshaller writes them to the request, and valueMap
 * returns them under the same names.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

import java.util.LinkedHashMap

// Exposes the query's arguments as operation variables.
class AndroidSalePageQueryVariablesClosure(val query: Android_salePageQuery) : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeInt("shopId", query.shopId)
        writer.writeString("salePageId", query.salePageId)
        // The written form uses the raw string of source, while valueMap keeps the source value
        // itself.
        writer.writeString("source", query.source.rawValue)
    }

    override fun valueMap(): Map<String, Any?> {
        // Insertion order keeps the keys in the marshaller's order.
        val map = LinkedHashMap<String, Any?>()
        map["shopId"] = query.shopId
        map["salePageId"] = query.salePageId
        map["source"] = query.source
        return map
    }
}
