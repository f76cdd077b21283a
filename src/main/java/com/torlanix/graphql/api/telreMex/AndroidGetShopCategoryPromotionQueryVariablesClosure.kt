/*
 * Exposes the query's shopId and categoryId as operation variables, which the marshaller writes as
 * integer inputs and valueMap lists under the same keys.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * An operation's variables definition.
 */
class AndroidGetShopCategoryPromotionQueryVariablesClosure(
        val query: Android_getShopCategoryPromotionQuery
) : Operation.Variables() {

    /**
     * Values are read from the query when the marshaller runs, not when this object is built.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeInt("shopId", query.shopId)
        writer.writeInt("categoryId", query.categoryId)
    }

    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {put("shopId", query.shopId)
        put("categoryId", query.categoryId)}
}
