/*
 * Wraps Data.invoke as a ResponseFieldMapper, so code that needs that Apollo interface can turn a
 * response reader into this query's data.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the response into the query data.
 */
class AndroidGetShopCategoryPromotionQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getShopCategoryPromotionQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getShopCategoryPromotionQuery.Data {
        // Holds no state; all field reading happens inside Data.invoke.
        return Android_getShopCategoryPromotionQuery.Data.invoke(responseReader)
    }
}
