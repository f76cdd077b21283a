package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps the response into the query data.
 */
class AndroidGetShopCategoryPromotionQueryResponseFieldMapperInlinedInvokeClosure : n<Android_getShopCategoryPromotionQuery.Data> {
    /**
     * Builds the whole Data result from the root reader in one call.
     */
    override fun map(responseReader: q): Android_getShopCategoryPromotionQuery.Data {
        return Android_getShopCategoryPromotionQuery.Data.invoke(responseReader)
    }
}
