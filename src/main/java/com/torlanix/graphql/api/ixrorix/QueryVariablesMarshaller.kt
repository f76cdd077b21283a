package com.torlanix.graphql.api.ixrorix

import e.d.a.g.t.f
import e.d.a.g.t.g

class QueryVariablesMarshaller(
  private val variables: AndroidGetJalriRelQueryVariablesClosure
) : f {
    /**
     * Field order here matches valueMap so both views of the variables agree.
     */
    override fun marshal(writer: g) {
        writer.a("shopId", variables.query.shopId)
        // Optional inputs are written only when they were explicitly defined
        if (variables.query.boardPagingOpts.b) {
            writer.c("boardPagingOpts", variables.query.boardPagingOpts.a?.marshaller())
        }
        if (variables.query.workPagingOpts.b) {
            writer.c("workPagingOpts", variables.query.workPagingOpts.a?.marshaller())
        }
        if (variables.query.workFilters.b) {
            // A defined but null filter list is written as null rather than omitted.
            writer.d("workFilters", variables.query.workFilters.a?.let { WorkFiltersListWriter(it) })
        }
        writer.writeString("workId", variables.query.workId)
        writer.f("isLoadBoardModule", variables.query.isLoadBoardModule)
    }
}
