package com.torlanix.graphql.api.coupon

import e.d.a.g.t.n
import e.d.a.g.t.q

class CouponListPageQueryCouponCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Coupon> {
  override fun map(reader: q): CouponListPageQuery.Coupon {
    // Maps a reader to a Coupon object, with parsing done in its constructor.
    return CouponListPageQuery.Coupon(reader)
  }
}
