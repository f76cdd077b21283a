package com.torlanix.graphql.api.coupon

import e.d.a.g.t.n
import e.d.a.g.t.q

class CouponListPageQueryResponseFieldMapperInlinedInvokeClosure: n<CouponListPageQuery.Data> {
  override fun map(reader: q): CouponListPageQuery.Data {
    // Maps the whole coupon list response into Data through its constructor.
    return CouponListPageQuery.Data(reader)
  }
}
