/*
 * Supplies the coupon list query's only input, shopId, as a one-entry map and delegates
 * serialization to CouponListPageVariablesMarshaller.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class CouponListPageQueryVariablesClosure(val query: CouponListPageQuery): Operation.Variables() {
  override fun valueMap(): Map<String, Any?> = mapOf(
      "shopId" to query.shopId    )

  override fun marshaller(): InputFieldMarshaller = CouponListPageVariablesMarshaller(this)
}
