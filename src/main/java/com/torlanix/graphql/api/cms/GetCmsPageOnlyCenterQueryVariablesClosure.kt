/*
 * Supplies the query's inputs as operation variables, either as a map or through a marshaller that
 * reads the same query fields. Undefined optional inputs are left out.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class GetCmsPageOnlyCenterQueryVariablesClosure(
    val query: GetCmsPageOnlyCenterQuery
) : Operation.Variables() {

    override fun valueMap(): Map<String, Any?> {
        // LinkedHashMap keeps the keys in insertion order, e.g. shopId, pageName, offset when both
        // optionals are undefined.
        val result = LinkedHashMap<String, Any?>()
        result["shopId"] = query.shopId
        result["pageName"] = query.pageName
        // Optional inputs are included only when defined
        if (query.pageId.defined) {
            result["pageId"] = query.pageId.value
        }
        result["offset"] = query.offset
        if (query.locationId.defined) {
            result["locationId"] = query.locationId.value
        }
        return result
    }

    override fun marshaller(): InputFieldMarshaller {
        return GetCmsPageOnlyCenterQueryVariablesMarshaller(this)
    }
}
