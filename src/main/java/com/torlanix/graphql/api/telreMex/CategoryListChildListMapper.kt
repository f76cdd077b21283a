package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function object reading one ChildList from a nested reader; passed to listReader.readObject for each
 * element.
 */
object CategoryListChildListMapper :
    (
    @ParameterName(name = "reader") ResponseReader
) -> Android_getSalePageCategoryListQuery.ChildList {
    override fun invoke(reader: ResponseReader): Android_getSalePageCategoryListQuery.ChildList {
        return Android_getSalePageCategoryListQuery.ChildList.invoke(reader)
    }
}
