package com.torlanix.graphql.api.telreMex

import e.d.a.g.k
import e.d.a.g.t.f

/**
 * An operation's variables definition.
 */
class AndroidGetShopCategoryPromotionQueryVariablesClosure(
        val query: Android_getShopCategoryPromotionQuery
) : k.b() {

    /**
     * Writes the same two keys as valueMap, so the two stay in step when a variable is added or
     * renamed.
     */
    override fun marshaller(): f = f { writer ->
        writer.a("shopId", query.shopId)
        writer.a("categoryId", query.categoryId)
    }

    /**
     * Holds the same shopId and categoryId as the marshaller, keyed by the same names.
     */
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {put("shopId", query.shopId)
        put("categoryId", query.categoryId)}
}
