package com.torlanix.graphql.api.coupon

import e.d.a.g.t.n
import e.d.a.g.t.q

class CouponListPageQueryCouponListPageCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.CouponListPage> {
  override fun map(reader: q): CouponListPageQuery.CouponListPage {
    // Maps a reader to a CouponListPage object, with parsing done in its constructor.
    return CouponListPageQuery.CouponListPage(reader)
  }
}
