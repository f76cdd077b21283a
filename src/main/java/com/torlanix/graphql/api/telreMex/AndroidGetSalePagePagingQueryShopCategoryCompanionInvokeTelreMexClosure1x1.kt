package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a nested TelreMex object for ShopCategory by delegating to its companion invoke.
 */
object AndroidGetSalePagePagingQueryShopCategoryCompanionInvokeTelreMexClosure1x1 : Function1<ResponseReader, Android_getSalePagePagingQuery.TelreMex> {
    override fun invoke(reader: ResponseReader): Android_getSalePagePagingQuery.TelreMex {
        return Android_getSalePagePagingQuery.TelreMex.invoke(reader)
    }
}
