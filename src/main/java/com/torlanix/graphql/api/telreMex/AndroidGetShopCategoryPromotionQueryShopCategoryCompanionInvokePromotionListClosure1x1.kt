package com.torlanix.graphql.api.telreMex

import e.d.a.g.t.q

/**
 * Reads a promotion list item as an object.
 */
object AndroidGetShopCategoryPromotionQueryShopCategoryCompanionInvokePromotionListClosure1x1 :
    (q.a) -> Android_getShopCategoryPromotionQuery.PromotionList {
    override fun invoke(reader: q.a): Android_getShopCategoryPromotionQuery.PromotionList {
        // The item closure is passed as the reader for each object, so parsing stays in
        // PromotionList.invoke.
        return reader.b(AndroidGetShopCategoryPromotionQueryShopCategoryCompanionInvokePromotionListItemClosure)
    }
}
