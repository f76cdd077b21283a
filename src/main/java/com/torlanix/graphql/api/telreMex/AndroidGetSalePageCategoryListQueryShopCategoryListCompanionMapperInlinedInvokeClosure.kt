package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the ShopCategoryList companion reader to the n interface.
 */
class AndroidGetSalePageCategoryListQueryShopCategoryListCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.ShopCategoryList? {
        return Android_getSalePageCategoryListQuery.ShopCategoryList.invoke(responseReader)
    }
}
