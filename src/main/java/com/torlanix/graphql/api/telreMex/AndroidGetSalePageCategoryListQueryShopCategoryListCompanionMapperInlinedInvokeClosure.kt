/*
 * Wraps the ShopCategoryList companion invoke in a ResponseFieldMapper.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the ShopCategoryList companion reader to the ResponseFieldMapper interface.
 */
class AndroidGetSalePageCategoryListQueryShopCategoryListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.ShopCategoryList> {
    override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.ShopCategoryList {
        // The given reader is forwarded unchanged and the built ShopCategoryList is returned. The
        // mapper keeps no state, so an instance can be reused.
        return Android_getSalePageCategoryListQuery.ShopCategoryList.invoke(responseReader)
    }
}
