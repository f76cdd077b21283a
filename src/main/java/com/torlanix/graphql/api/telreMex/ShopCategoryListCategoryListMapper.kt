package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Function object reading one CategoryList from a nested reader; used per element by the list
 * closure.
 */
object ShopCategoryListCategoryListMapper :
    (
    @ParameterName(name = "reader") q
) -> Android_getSalePageCategoryListQuery.CategoryList {
    override fun invoke(reader: q): Android_getSalePageCategoryListQuery.CategoryList {
        return Android_getSalePageCategoryListQuery.CategoryList.invoke(reader)
    }
}
