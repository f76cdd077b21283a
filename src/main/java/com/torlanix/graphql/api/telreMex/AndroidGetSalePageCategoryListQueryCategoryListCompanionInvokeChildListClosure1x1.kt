package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.q

// Reads one child list entry as a nested object.
object AndroidGetSalePageCategoryListQueryCategoryListCompanionInvokeChildListClosure1x1 :
    (
    @ParameterName(name = "listReader") q.a
) -> Android_getSalePageCategoryListQuery.ChildList {
    /**
     * Each element is read through CategoryListChildListMapper, so list entries and direct reads
     * share one parsing path.
     */
    override fun invoke(listReader: q.a): Android_getSalePageCategoryListQuery.ChildList {
        return listReader.b(CategoryListChildListMapper)
    }
}
