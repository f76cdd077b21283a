package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response into a shop category.
 */
class AndroidGetShopCategoryPromotionQueryShopCategoryCompanionMapperInlinedInvokeClosure : n<Android_getShopCategoryPromotionQuery.ShopCategory> {
    /**
     * Hands the reader straight to ShopCategory.invoke, so all field reading happens there.
     */
    override fun map(responseReader: q): Android_getShopCategoryPromotionQuery.ShopCategory {
        return Android_getShopCategoryPromotionQuery.ShopCategory.invoke(responseReader)
    }
}
