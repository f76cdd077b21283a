/*
 * Reads one promotion list entry from a list item reader by reading that entry as a nested object.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a promotion list item as an object.
 */
object AndroidGetShopCategoryPromotionQueryShopCategoryCompanionInvokePromotionListClosure1x1 :
    (ResponseReader.ListItemReader) -> Android_getShopCategoryPromotionQuery.PromotionList {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getShopCategoryPromotionQuery.PromotionList {
        // The item closure object parses the nested object through PromotionList.invoke.
        return reader.readObject(AndroidGetShopCategoryPromotionQueryShopCategoryCompanionInvokePromotionListItemClosure)
    }
}
