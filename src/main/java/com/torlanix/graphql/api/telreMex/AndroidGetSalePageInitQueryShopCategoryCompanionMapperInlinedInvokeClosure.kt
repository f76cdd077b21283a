/*
 * Adapts ShopCategory's companion invoke to the ResponseFieldMapper interface, so the reader
 * machinery can build a shop category by calling map with a ResponseReader and returning the
 * parsed value.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitQueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInitQuery.ShopCategory> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInitQuery.ShopCategory {
        return Android_getSalePageInitQuery.ShopCategory.invoke(responseReader)
    }
}
