/*
 * Exposes a CouponListQuery's shopId and type as the operation's variables, both as a
 * name-to-value map and as a marshaller writing them to an input writer.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class CouponListQueryVariablesClosure(
  private val query: CouponListQuery
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    // A fresh map is built on every call, so changes to a returned map do not affect later calls.
    val result = mutableMapOf<String, Any?>()
    result["shopId"] = query.shopId
    result["type"] = query.type
    return result
  }

  /**
   * Values are read from the query each time the marshaller runs, not captured when marshaller()
   * is called.
   */
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
    writer.writeInt("shopId", query.shopId)
    writer.writeString("type", query.type)
    }
  }
}
