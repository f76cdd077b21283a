package com.torlanix.graphql.api.coupon

import e.d.a.g.t.n
import e.d.a.g.t.q

class CouponListPageQueryContentCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Content> {
  override fun map(reader: q): CouponListPageQuery.Content {
    // Maps a reader to a Content object, with parsing done in its constructor.
    return CouponListPageQuery.Content(reader)
  }
}
