/*
 * Writes a list of CategoryList values item by item through a ResponseWriter.ListItemWriter, and
 * each non-null element supplies its own marshaller.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each category list entry, or null for missing entries.
object AndroidGetSalePageCategoryListQueryShopCategoryListMarshallerClosure1x1 :
    (
    @ParameterName(name = "list") List<Android_getSalePageCategoryListQuery.CategoryList?>?,
    @ParameterName(name = "listItemWriter") ResponseWriter.ListItemWriter
) -> Unit {
    override fun invoke(list: List<Android_getSalePageCategoryListQuery.CategoryList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing. A null element still writes one null object, so [a, null]
        // produces two entries.
        list?.forEach { `value` -> listItemWriter.writeObject(`value`?.marshaller()) }
    }
}
