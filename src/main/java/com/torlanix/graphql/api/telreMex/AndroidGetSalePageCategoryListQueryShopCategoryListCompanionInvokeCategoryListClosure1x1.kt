package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.q

// Reads one category list entry as a nested object.
object AndroidGetSalePageCategoryListQueryShopCategoryListCompanionInvokeCategoryListClosure1x1 :
    (
    @ParameterName(name = "listReader") q.a
) -> Android_getSalePageCategoryListQuery.CategoryList {
    /**
     * Each list element is read as a nested object through ShopCategoryListCategoryListMapper.
     */
    override fun invoke(listReader: q.a): Android_getSalePageCategoryListQuery.CategoryList {
        return listReader.b(ShopCategoryListCategoryListMapper)
    }
}
