/*
 * Reads one child list element: each call passes the element's nested object to
 * CategoryListChildListMapper, which builds an Android_getSalePageCategoryListQuery.ChildList from
 * it.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one child list entry as a nested object.
object AndroidGetSalePageCategoryListQueryCategoryListCompanionInvokeChildListClosure1x1 :
    (
    @ParameterName(name = "listReader") ResponseReader.ListItemReader
) -> Android_getSalePageCategoryListQuery.ChildList {
    override fun invoke(listReader: ResponseReader.ListItemReader): Android_getSalePageCategoryListQuery.ChildList {
        // The list reader calls this once per element, and no state is kept between calls.
        return listReader.readObject(CategoryListChildListMapper)
    }
}
