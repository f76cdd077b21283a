/*
 * Writes a list of ChildList values item by item through a ResponseWriter.ListItemWriter, and each
 * non-null element supplies its own marshaller.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each child list entry, or null for missing entries.
object AndroidGetSalePageCategoryListQueryCategoryListMarshallerClosure1x1 :
    (
    @ParameterName(name = "list") List<Android_getSalePageCategoryListQuery.ChildList?>?,
    @ParameterName(name = "listItemWriter") ResponseWriter.ListItemWriter
) -> Unit {
    override fun invoke(list: List<Android_getSalePageCategoryListQuery.ChildList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing. A null element still writes one null object, so [a, null]
        // produces two entries and positions stay aligned.
        list?.forEach { `value` -> listItemWriter.writeObject(`value`?.marshaller()) }
    }
}
