/*
 * Writes the query's variables to an InputFieldWriter under the same names and in the same order
 * as the variables map: shopId first, then each optional input only when it is defined.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class IxroRixListVariablesMarshaller(private val operation: AndroidGetIxroRixListQueryVariablesClosure) :
    InputFieldMarshaller {

    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // shopId is written unconditionally, as an int.
        writer.writeInt("shopId", operation.query.shopId)
        val boardPagingOpts = operation.query.boardPagingOpts
        if (boardPagingOpts.defined) {
            val TypeCustomA = boardPagingOpts.value
            // A defined input whose value is null still writes the field, passing a null
            // marshaller.
            writer.writeObject("boardPagingOpts", TypeCustomA?.marshaller())
        }
        val workPagingOpts = operation.query.workPagingOpts
        if (workPagingOpts.defined) {
            val TypeCustomA = workPagingOpts.value
            writer.writeObject("workPagingOpts", TypeCustomA?.marshaller())
        }
        val workFilters = operation.query.workFilters
        if (workFilters.defined) {
            val TypeCustomA = workFilters.value
            // workFilters is written as a list field whose items WorkFiltersListWriter writes; a
            // defined null value writes the field with a null list writer instead.
            writer.writeList(
                "workFilters",
                if (TypeCustomA != null) {
                    WorkFiltersListWriter(TypeCustomA)
                } else {
                    null
                }
            )
        }
    }

}
