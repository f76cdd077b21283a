package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Reads one nested ShopCategory object by delegating to its companion invoke; the result may be
 * null.
 */
object AndroidGetSalePagePagingQueryDataCompanionInvokeShopCategoryClosure1x1 : Function1<q, Android_getSalePagePagingQuery.ShopCategory> {
    override fun invoke(reader: q): Android_getSalePagePagingQuery.ShopCategory {
        return Android_getSalePagePagingQuery.ShopCategory.invoke(reader)
    }
}
