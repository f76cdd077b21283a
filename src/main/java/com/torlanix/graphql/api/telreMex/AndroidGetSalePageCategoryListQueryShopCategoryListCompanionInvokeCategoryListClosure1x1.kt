/*
 * Reads one category list element: each call passes the element's nested object to
 * ShopCategoryListCategoryListMapper, which builds a CategoryList.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one category list entry as a nested object.
object AndroidGetSalePageCategoryListQueryShopCategoryListCompanionInvokeCategoryListClosure1x1 :
    (
    @ParameterName(name = "listReader") ResponseReader.ListItemReader
) -> Android_getSalePageCategoryListQuery.CategoryList {
    override fun invoke(listReader: ResponseReader.ListItemReader): Android_getSalePageCategoryListQuery.CategoryList {
        // The list reader calls this once per element, and nothing is carried between calls.
        return listReader.readObject(ShopCategoryListCategoryListMapper)
    }
}
