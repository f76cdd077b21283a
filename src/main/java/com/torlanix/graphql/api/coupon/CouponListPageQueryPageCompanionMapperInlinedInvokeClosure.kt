package com.torlanix.graphql.api.coupon

import e.d.a.g.t.n
import e.d.a.g.t.q

class CouponListPageQueryPageCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Page> {
  override fun map(reader: q): CouponListPageQuery.Page {
    // Maps a reader to a Page object, with parsing done in its constructor.
    return CouponListPageQuery.Page(reader)
  }
}
