/*
 * Lets a reader function build a ShopCategory by handing the ResponseReader straight to
 * ShopCategory's companion invoke, which does all the field reading.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSalePagePagingQueryDataCompanionInvokeShopCategoryClosure1x1 : Function1<ResponseReader, Android_getSalePagePagingQuery.ShopCategory> {
    override fun invoke(reader: ResponseReader): Android_getSalePagePagingQuery.ShopCategory {
        return Android_getSalePagePagingQuery.ShopCategory.invoke(reader)
    }
}
