package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.Operation as k
import com.apollographql.apollo.api.internal.InputFieldMarshaller as f

/**
 * valueMap holds only shopId, the same single key the marshaller writes.
 */
class CouponListPageQueryVariablesClosure(val query: CouponListPageQuery): k.Variables() {
  override fun valueMap(): Map<String, Any?> = mapOf(
      "shopId" to query.shopId    )

  override fun marshaller(): f = CouponListPageVariablesMarshaller(this)
}
