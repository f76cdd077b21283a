package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the ShopCategoryList companion reader to the n interface.
 */
class AndroidGetSalePageCategoryListQueryShopCategoryListCompanionMapperInlinedInvokeClosure : n<Android_getSalePageCategoryListQuery.ShopCategoryList> {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.ShopCategoryList {
        return Android_getSalePageCategoryListQuery.ShopCategoryList.invoke(responseReader)
    }
}
