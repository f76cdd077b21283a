package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.u

/**
 * Writes each promotion list entry, or null for missing entries.
 */
object AndroidGetShopCategoryPromotionQueryShopCategoryMarshallerClosure1x1 :
    (List<Android_getShopCategoryPromotionQuery.PromotionList?>?, u.a) -> Unit {
    /**
     * A null list writes nothing, while a null entry is still written as null, so positions in the
     * list are kept.
     */
    override fun invoke(value: List<Android_getShopCategoryPromotionQuery.PromotionList?>?, listItemWriter: u.a) {
        if (value != null) {
            for (coupon in value) {
                listItemWriter.d(coupon?.marshaller())
            }
        }
    }
}
