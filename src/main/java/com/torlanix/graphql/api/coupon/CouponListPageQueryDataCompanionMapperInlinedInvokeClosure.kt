package com.torlanix.graphql.api.coupon

import e.d.a.g.t.n
import e.d.a.g.t.q

class CouponListPageQueryDataCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Data> {
  override fun map(reader: q): CouponListPageQuery.Data {
    // Maps a reader to the top-level Data, with parsing done in its constructor.
    return CouponListPageQuery.Data(reader)
  }
}
