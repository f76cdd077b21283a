/*
 * Exposes the variables of AppSettingsQuery in two forms, as an input-field marshaller and as a
 * map, each reading shopId from the same query instance.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Variables of [AppSettingsQuery]: only the shop id.
 */
class AppSettingsQueryVariablesClosure(val query: AppSettingsQuery) : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller {
        // Writes shopId as an Int under the key "shopId", the same key that valueMap uses.
        return InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", query.shopId)
        }
    }

    override fun valueMap(): Map<String, Any?> {
        // LinkedHashMap keeps entries in the order they are put.
        val map = LinkedHashMap<String, Any?>()
        map["shopId"] = query.shopId
        return map
    }
}
