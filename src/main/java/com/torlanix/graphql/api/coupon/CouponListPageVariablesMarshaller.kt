package com.torlanix.graphql.api.coupon

import e.d.a.g.t.f
import e.d.a.g.t.g
import java.io.IOException

class CouponListPageVariablesMarshaller(val variables: CouponListPageQueryVariablesClosure): f {
  @Throws(IOException::class)
  override fun marshal(writer: g) {
    // shopId is the only variable for this query and is always written.
    writer.a("shopId", variables.query.shopId)
    
  }
}
