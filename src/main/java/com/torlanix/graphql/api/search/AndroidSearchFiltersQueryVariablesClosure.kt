/*
 * Supplies the variables of an Android_searchFiltersQuery from the query object it wraps: valueMap
 * lists shopId, keyword and, when set, queryOpts, while marshaller hands this wrapper to
 * AndroidSearchFiltersQueryVariablesMarshaller, which reads the same query fields.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.LinkedHashMap

class AndroidSearchFiltersQueryVariablesClosure(val queryDocument: Android_searchFiltersQuery) : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller = AndroidSearchFiltersQueryVariablesMarshaller(this)

    override fun valueMap(): Map<String, Any?> {
        // Insertion order is kept, so shopId always comes before keyword and any queryOpts entry
        // comes last.
        val valueMap: MutableMap<String, Any?> = LinkedHashMap()
        valueMap["shopId"] = queryDocument.shopId
        valueMap["keyword"] = queryDocument.keyword
        // optional inputs are only included when they were set
        if (queryDocument.queryOpts.defined)
            valueMap["queryOpts"] = queryDocument.queryOpts.value
        return valueMap
    }
}
