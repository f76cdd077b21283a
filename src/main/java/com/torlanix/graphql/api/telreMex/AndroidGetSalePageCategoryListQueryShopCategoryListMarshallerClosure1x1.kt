package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.u

// Writes each category list entry, or null for missing entries.
object AndroidGetSalePageCategoryListQueryShopCategoryListMarshallerClosure1x1 :
    (
    @ParameterName(name = "list") List<Android_getSalePageCategoryListQuery.CategoryList?>?,
    @ParameterName(name = "listItemWriter") u.a
) -> Unit {
    /**
     * A null list writes no items; null entries are written as null so indexes stay aligned with
     * the source list.
     */
    override fun invoke(list: List<Android_getSalePageCategoryListQuery.CategoryList?>?, listItemWriter: u.a) {
        list?.forEach { `value` -> listItemWriter.d(`value`?.marshaller()) }
    }
}
