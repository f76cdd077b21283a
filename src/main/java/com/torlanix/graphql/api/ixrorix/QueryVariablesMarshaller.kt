/*
 * Serializes the query's variables field by field through an InputFieldWriter. It follows the same
 * order and defined-checks as the variables' valueMap, using nested marshallers for objects and
 * WorkFiltersListWriter for the filter list.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class QueryVariablesMarshaller(
  private val variables: AndroidGetJalriRelQueryVariablesClosure
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", variables.query.shopId)
        // Optional inputs are written only when they were explicitly defined
        if (variables.query.boardPagingOpts.defined) {
            writer.writeObject("boardPagingOpts", variables.query.boardPagingOpts.value?.marshaller())
        }
        if (variables.query.workPagingOpts.defined) {
            writer.writeObject("workPagingOpts", variables.query.workPagingOpts.value?.marshaller())
        }
        if (variables.query.workFilters.defined) {
            // A defined but null filter list is written as a null list. Otherwise the list writer
            // is built from the non-null list.
            writer.writeList("workFilters", variables.query.workFilters.value?.let { WorkFiltersListWriter(it) })
        }
        writer.writeString("workId", variables.query.workId)
        writer.writeBoolean("isLoadBoardModule", variables.query.isLoadBoardModule)
    }
}
