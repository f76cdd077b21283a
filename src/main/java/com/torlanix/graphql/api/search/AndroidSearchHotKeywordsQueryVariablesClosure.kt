/*
 * Exposes the shopId and maxCount of an Android_searchHotKeywordsQuery as Apollo operation
 * variables, both as a plain map and through a marshaller that writes the same keys.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidSearchHotKeywordsQueryVariablesClosure(
    val query: Android_searchHotKeywordsQuery,
) : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().also { result ->
            result["shopId"] = this.query.shopId
            // maxCount is optional and only sent when it was set
            if (this.query.maxCount.defined) {
                result["maxCount"] = this.query.maxCount.value
            }
        }
    }

    override fun marshaller(): InputFieldMarshaller {
        // The marshaller reads the values back through this object's query, so the map here and
        // the fields it writes must keep the same keys and conditions.
        return Android_searchHotKeywordsQueryVariablesMarshaller(this)
    }
}
