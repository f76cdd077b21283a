/*
 * Supplies the variables for an Android_getJalriRelQuery. valueMap builds a name-to-value map from
 * the query's fields, and marshaller hands serialization to QueryVariablesMarshaller, which reads
 * the same query fields.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidGetJalriRelQueryVariablesClosure(
  val query: Android_getJalriRelQuery
) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = QueryVariablesMarshaller(this)

    /**
     * Keys go in insertion order, with shopId first. The three optional inputs appear only when
     * defined, so an undefined input is absent rather than mapped to null.
     */
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String,
        Any?>("shopId" to query.shopId
    ).let { result ->
        if (query.boardPagingOpts.defined) {
            (result as MutableMap<String, Any?>).put("boardPagingOpts", query.boardPagingOpts.value)
        }
        result
    }.let { result ->
        if (query.workPagingOpts.defined) {
            (result as MutableMap<String, Any?>).put("workPagingOpts", query.workPagingOpts.value)
        }
        result
    }.let { result ->
        if (query.workFilters.defined) {
            (result as MutableMap<String, Any?>).put("workFilters", query.workFilters.value)
        }
        result
    }.let { result ->
        (result as MutableMap<String, Any?>).put("workId", query.workId)
        result
    }.let { result ->
        (result as MutableMap<String, Any?>).put("isLoadBoardModule", query.isLoadBoardModule)
        result
    }
}
