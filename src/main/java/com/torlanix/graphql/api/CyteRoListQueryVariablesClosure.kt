/*
 * Exposes the query's one variable, shopId, as a value map and as an input marshaller, both read
 * from the query when called.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class CyteRoListQueryVariablesClosure(private val query: CyteRoListQuery) : Operation.Variables(){
    override fun valueMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        result["shopId"] = query.shopId
        return result
    }

    override fun marshaller(): InputFieldMarshaller {
        // Writes shopId as an integer under the same key that valueMap uses, so both views send
        // the same variable.
        return InputFieldMarshaller { writer ->
            writer.writeInt("shopId", query.shopId)
        }
    }
}
