package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.q

/**
 * Reads the nested ShopCategoryList object of Data from its own reader.
 */
object AndroidGetSalePageCategoryListQueryDataCompanionInvokeShopCategoryListClosure1x1 :
    (
    @ParameterName(name = "reader") q
) -> Android_getSalePageCategoryListQuery.ShopCategoryList {
    override fun invoke(reader: q): Android_getSalePageCategoryListQuery.ShopCategoryList {
        return Android_getSalePageCategoryListQuery.ShopCategoryList.invoke(reader)
    }
}
