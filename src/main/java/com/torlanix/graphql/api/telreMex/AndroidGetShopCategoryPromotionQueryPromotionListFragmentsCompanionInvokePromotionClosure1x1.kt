package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.Promotion
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the promotion fragment of a promotion list entry.
 */
object AndroidGetShopCategoryPromotionQueryPromotionListFragmentsCompanionInvokePromotionClosure1x1 : (ResponseReader) -> Promotion {
    /**
     * Hands the whole reader to Promotion.invoke and adds no checks of its own.
     */
    override fun invoke(reader: ResponseReader): Promotion {
        return Promotion.invoke(reader)
    }
}
