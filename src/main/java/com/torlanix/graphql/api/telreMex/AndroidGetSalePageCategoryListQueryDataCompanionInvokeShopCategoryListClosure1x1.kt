/*
 * Reads the ShopCategoryList object by passing the ResponseReader to the ShopCategoryList
 * companion invoke and returning its result unchanged.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSalePageCategoryListQueryDataCompanionInvokeShopCategoryListClosure1x1 :
    (
    @ParameterName(name = "reader") ResponseReader
) -> Android_getSalePageCategoryListQuery.ShopCategoryList {
    override fun invoke(reader: ResponseReader): Android_getSalePageCategoryListQuery.ShopCategoryList {
        return Android_getSalePageCategoryListQuery.ShopCategoryList.invoke(reader)
    }
}
