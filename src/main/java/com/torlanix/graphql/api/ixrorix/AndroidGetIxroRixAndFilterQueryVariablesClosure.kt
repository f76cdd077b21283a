/*
 * Supplies the GraphQL variables of an Android_getIxroRixAndFilterQuery, reading every value from
 * the wrapped query. marshaller writes them to an InputFieldWriter, and valueMap builds the same
 * set as a plain map. Both always include shopId. Each optional input is included only when its
 * defined flag is set, so an undefined input is left out rather than sent as null.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

@Suppress("ClassName")
class AndroidGetIxroRixAndFilterQueryVariablesClosure(private val query: Android_getIxroRixAndFilterQuery) : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeInt("shopId", query.shopId)
            // A defined input whose value is null is still written, as an explicit null object.
            if (query.boardPagingOpts.defined) {
                writer.writeObject("boardPagingOpts",
                        (query.boardPagingOpts.value as PagingInput?)?.marshaller())
            }
            if (query.workPagingOpts.defined) {
                writer.writeObject("workPagingOpts",
                        (query.workPagingOpts.value as PagingInput?)?.marshaller())
            }
            if (query.workFilters.defined) {
                writer.writeList("workFilters",
                        (query.workFilters.value as List<WorkFilterInput?>?)?.let {
                            InputFieldWriter.ListWriter { listItemWriter ->
                                // null entries are written as null items
                                for (value in it) {
                                    listItemWriter.writeObject(value?.marshaller())
                                }
                            }
                        })
            }
        }
    }

    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["shopId"] = query.shopId
        if (query.boardPagingOpts.defined) {
            // Values are stored as the input objects themselves, not marshalled.
            result["boardPagingOpts"] = query.boardPagingOpts.value
        }
        if (query.workPagingOpts.defined) {
            result["workPagingOpts"] = query.workPagingOpts.value
        }
        if (query.workFilters.defined) {
            result["workFilters"] = query.workFilters.value
        }
        return result
    }
}
