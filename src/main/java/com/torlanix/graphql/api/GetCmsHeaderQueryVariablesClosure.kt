/*
 * Supplies the variables of a GetCmsHeaderQuery, whose only input is shopId, read from the query
 * each time it is needed.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class GetCmsHeaderQueryVariablesClosure(
    val query: GetCmsHeaderQuery
) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
        // Writes shopId as an Int input field when Apollo serializes the request.
        return InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", query.shopId)
        }
    }

    /**
     * Returns the same single variable as a map keyed by its GraphQL name, matching what the
     * marshaller writes.
     */
    override fun valueMap(): Map<String, Any> {
        val result: MutableMap<String, Any> = LinkedHashMap()
        result["shopId"] = query.shopId
        return result
    }
}
