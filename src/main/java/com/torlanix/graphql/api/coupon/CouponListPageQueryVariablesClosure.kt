package com.torlanix.graphql.api.coupon

import e.d.a.g.k
import e.d.a.g.t.f

/**
 * valueMap holds only shopId, the same single key the marshaller writes.
 */
class CouponListPageQueryVariablesClosure(val query: CouponListPageQuery): k.b() {
  override fun valueMap(): Map<String, Any?> = mapOf(
      "shopId" to query.shopId    )

  override fun marshaller(): f = CouponListPageVariablesMarshaller(this)
}
