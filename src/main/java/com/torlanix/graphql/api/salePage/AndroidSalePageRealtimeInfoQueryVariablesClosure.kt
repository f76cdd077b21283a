/*
 * Exposes the three variables of Android_salePage_realtime_infoQuery, namely shopId, salePageId
 * and source. valueMap returns them as a map, and marshaller writes them through a writer. Unlike
 * the extra query, none of them is optional.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidSalePageRealtimeInfoQueryVariablesClosure(private val query: Android_salePage_realtime_infoQuery) : Operation.Variables() {

    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["shopId"] = query.shopId
        result["salePageId"] = query.salePageId
        result["source"] = query.source
        return result
    }

    override fun marshaller(): InputFieldMarshaller =  InputFieldMarshaller {
            writer ->
        writer.writeInt("shopId", query.shopId)
        writer.writeString("salePageId", query.salePageId)
        // valueMap keeps the source object itself, but the writer sends its rawValue string.
        writer.writeString("source", query.source.rawValue)
    }
}
