/*
 * Turns the query's inputs into operation variables, both as a name-to-value map and as an input
 * marshaller that writes them.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Variables of the staff board list query; optional inputs are only included when defined.
 */
class AndroidGetIxroRixListQueryVariablesClosure(val query: Android_getIxroRixListQuery) :
    Operation.Variables() {

    /**
     * shopId is always present; an optional input that is defined but holds null still gets its
     * key, so workFilters defined as null yields the key workFilters mapped to null.
     */
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        this["shopId"] = query.shopId
        if (query.boardPagingOpts.defined) {
            this["boardPagingOpts"] = query.boardPagingOpts.value
        }
        if (query.workPagingOpts.defined) {
            this["workPagingOpts"] = query.workPagingOpts.value
        }
        if (query.workFilters.defined) {
            this["workFilters"] = query.workFilters.value
        }
    }

    /**
     * Each call returns a new marshaller that reads the query's inputs through this variables
     * object.
     */
    override fun marshaller(): InputFieldMarshaller {
        return IxroRixListVariablesMarshaller(this)
    }

}
