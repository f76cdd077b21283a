/*
 * Wraps ShopCategory.invoke as a ResponseFieldMapper, turning a response reader into a
 * ShopCategory object.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response into a shop category.
 */
class AndroidGetShopCategoryPromotionQueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getShopCategoryPromotionQuery.ShopCategory> {
    override fun map(responseReader: ResponseReader): Android_getShopCategoryPromotionQuery.ShopCategory {
        // All field reading happens inside ShopCategory.invoke; this class keeps no state of its
        // own.
        return Android_getShopCategoryPromotionQuery.ShopCategory.invoke(responseReader)
    }
}
