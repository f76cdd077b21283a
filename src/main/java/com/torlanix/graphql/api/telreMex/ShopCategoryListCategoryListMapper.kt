/*
 * Builds a CategoryList from the nested reader given for one list element by calling the
 * CategoryList companion invoke.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

object ShopCategoryListCategoryListMapper :
    (
    @ParameterName(name = "reader") ResponseReader
) -> Android_getSalePageCategoryListQuery.CategoryList {
    override fun invoke(reader: ResponseReader): Android_getSalePageCategoryListQuery.CategoryList {
        return Android_getSalePageCategoryListQuery.CategoryList.invoke(reader)
    }
}
