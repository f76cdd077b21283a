package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.Operation as k
import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import java.util.LinkedHashMap

/**
 * Holds the search filter query variables; the map and the marshaller read the same query
 * document.
 */
class AndroidSearchFiltersQueryVariablesClosure(val queryDocument: Android_searchFiltersQuery) : k.Variables() {

    override fun marshaller(): f = AndroidSearchFiltersQueryVariablesMarshaller(this)

    override fun valueMap(): Map<String, Any?> {
        // LinkedHashMap keeps keys in insertion order.
        val valueMap: MutableMap<String, Any?> = LinkedHashMap()
        valueMap["shopId"] = queryDocument.shopId
        valueMap["keyword"] = queryDocument.keyword
        // optional inputs are only included when they were set
        if (queryDocument.queryOpts.defined)
            valueMap["queryOpts"] = queryDocument.queryOpts.value
        return valueMap
    }
}
