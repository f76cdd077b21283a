/*
 * Adapts PromotionList.invoke to a plain function of a response reader, so it can be passed to
 * readObject when list entries are read.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a single promotion list object.
 */
object AndroidGetShopCategoryPromotionQueryShopCategoryCompanionInvokePromotionListItemClosure :
    (ResponseReader) -> Android_getShopCategoryPromotionQuery.PromotionList {
    override fun invoke(reader: ResponseReader): Android_getShopCategoryPromotionQuery.PromotionList {
        return Android_getShopCategoryPromotionQuery.PromotionList.invoke(reader)
    }
}
