/*
 * Supplies the query's variables in two forms, both read from the same query instance: a
 * marshaller that writes them as input fields, and a plain map.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Variables of [AppForcedLogoutVersionListQuery]: only the shop id.
 */
class AppForcedLogoutVersionListQueryVariablesClosure(val query: AppForcedLogoutVersionListQuery) : Operation.Variables() {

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
