package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Mapper building a ShopCategory from the reader by delegating to its companion invoke, keeping
 * its nullable result.
 */
class AndroidGetSalePagePagingQueryShopCategoryCompanionMapperInlinedInvokeClosure : n<Android_getSalePagePagingQuery.ShopCategory> {
    override fun map(responseReader: q): Android_getSalePagePagingQuery.ShopCategory? {
        return Android_getSalePagePagingQuery.ShopCategory.invoke(responseReader)
    }
}
