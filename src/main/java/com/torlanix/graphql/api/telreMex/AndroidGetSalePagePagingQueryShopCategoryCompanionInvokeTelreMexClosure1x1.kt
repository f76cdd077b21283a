package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Reads a nested TelreMex object for ShopCategory by delegating to its companion invoke.
 */
object AndroidGetSalePagePagingQueryShopCategoryCompanionInvokeTelreMexClosure1x1 : Function1<q, Android_getSalePagePagingQuery.TelreMex> {
    override fun invoke(reader: q): Android_getSalePagePagingQuery.TelreMex {
        return Android_getSalePagePagingQuery.TelreMex.invoke(reader)
    }
}
