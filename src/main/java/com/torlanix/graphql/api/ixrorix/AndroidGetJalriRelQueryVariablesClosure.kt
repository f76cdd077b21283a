package com.torlanix.graphql.api.ixrorix

import e.d.a.g.k
import e.d.a.g.t.f

class AndroidGetJalriRelQueryVariablesClosure(
  val query: Android_getJalriRelQuery
) : k.b() {
    override fun marshaller(): f = QueryVariablesMarshaller(this)

    /**
     * A linked map keeps insertion order, so keys appear in the same order the marshaller writes
     * them.
     */
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String,
        Any?>("shopId" to query.shopId
    ).let { result ->
        if (query.boardPagingOpts.b) {
            (result as MutableMap<String, Any?>).put("boardPagingOpts", query.boardPagingOpts.a)
        }
        result
    }.let { result ->
        if (query.workPagingOpts.b) {
            (result as MutableMap<String, Any?>).put("workPagingOpts", query.workPagingOpts.a)
        }
        result
    }.let { result ->
        if (query.workFilters.b) {
            (result as MutableMap<String, Any?>).put("workFilters", query.workFilters.a)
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
