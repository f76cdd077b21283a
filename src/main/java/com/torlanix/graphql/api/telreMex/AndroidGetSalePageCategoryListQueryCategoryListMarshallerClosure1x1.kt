package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.u

// Writes each child list entry, or null for missing entries.
object AndroidGetSalePageCategoryListQueryCategoryListMarshallerClosure1x1 :
    (
    @ParameterName(name = "list") List<Android_getSalePageCategoryListQuery.ChildList?>?,
    @ParameterName(name = "listItemWriter") u.a
) -> Unit {
    /**
     * A null list writes nothing; a null entry still writes a null item, so list positions are
     * kept.
     */
    override fun invoke(list: List<Android_getSalePageCategoryListQuery.ChildList?>?, listItemWriter: u.a) {
        list?.forEach { `value` -> listItemWriter.d(`value`?.marshaller()) }
    }
}
