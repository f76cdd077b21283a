/*
 * Exposes the query's variables in two forms: valueMap gives a name-to-value map and marshaller
 * writes them through an InputFieldWriter. Both methods apply the same defined checks, so they
 * must be changed together.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidGetSalePageCategoryListQueryVariablesClosure(
    private val query: Android_getSalePageCategoryListQuery
) : Operation.Variables() {
    // Optional inputs are only included when they were defined.
    override fun valueMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        // shopId is required, so it is added unconditionally.
        map["shopId"] = query.shopId
        // An undefined input is left out instead of being stored as null. With only shopId set,
        // the map holds one key.
        if (query.serviceType.defined) {
            map["serviceType"] = query.serviceType.value
        }
        if (query.locationId.defined) {
            map["locationId"] = query.locationId.value
        }
        return map
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Writer types follow the input types: shopId and locationId are written as Int and
            // serviceType as String.
            writer.writeInt("shopId", query.shopId)
            if (query.serviceType.defined) {
                writer.writeString("serviceType", query.serviceType.value)
            }
            if (query.locationId.defined) {
                writer.writeInt("locationId", query.locationId.value)
            }
        }
    }
}
