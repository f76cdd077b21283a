package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class CouponListPageQueryResponseFieldMapperInlinedInvokeClosure: n<CouponListPageQuery.Data> {
  override fun map(reader: q): CouponListPageQuery.Data {
    // Maps the whole coupon list response into Data through its constructor.
    return CouponListPageQuery.Data(reader)
  }
}
