package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Mapper building a ShopCategory from the reader by delegating to its companion invoke, keeping
 * its nullable result.
 */
class AndroidGetSalePagePagingQueryShopCategoryCompanionMapperInlinedInvokeClosure : n<Android_getSalePagePagingQuery.ShopCategory> {
    override fun map(responseReader: q): Android_getSalePagePagingQuery.ShopCategory {
        return Android_getSalePagePagingQuery.ShopCategory.invoke(responseReader)
    }
}
