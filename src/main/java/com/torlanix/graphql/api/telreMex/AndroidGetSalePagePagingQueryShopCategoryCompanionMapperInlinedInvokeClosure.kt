/*
 * Maps a ResponseReader positioned at a shop category object to a ShopCategory by forwarding to
 * the companion invoke, which reads the fields itself.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePagePagingQueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePagePagingQuery.ShopCategory> {
    override fun map(responseReader: ResponseReader): Android_getSalePagePagingQuery.ShopCategory {
        return Android_getSalePagePagingQuery.ShopCategory.invoke(responseReader)
    }
}
