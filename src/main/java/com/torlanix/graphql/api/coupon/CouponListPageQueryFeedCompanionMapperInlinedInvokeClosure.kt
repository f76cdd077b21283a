package com.torlanix.graphql.api.coupon

import e.d.a.g.t.n
import e.d.a.g.t.q

class CouponListPageQueryFeedCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Feed> {
  override fun map(reader: q): CouponListPageQuery.Feed {
    // Maps a reader to a Feed object, with parsing done in its constructor.
    return CouponListPageQuery.Feed(reader)
  }
}
