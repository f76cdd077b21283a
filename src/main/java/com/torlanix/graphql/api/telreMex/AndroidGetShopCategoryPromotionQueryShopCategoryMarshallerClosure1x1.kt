/*
 * Writes the promotion list back out through a list item writer, one object per entry.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each promotion list entry, or null for missing entries.
 */
object AndroidGetShopCategoryPromotionQueryShopCategoryMarshallerClosure1x1 :
    (List<Android_getShopCategoryPromotionQuery.PromotionList?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<Android_getShopCategoryPromotionQuery.PromotionList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all.
        if (value != null) {
            for (coupon in value) {
                // A null entry passes null to writeObject instead of being skipped in this loop.
                listItemWriter.writeObject(coupon?.marshaller())
            }
        }
    }
}
