package com.torlanix.graphql.api.coupon

import e.d.a.g.t.n
import e.d.a.g.t.q

class CouponListPageQueryShopCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Shop> {
  override fun map(reader: q): CouponListPageQuery.Shop {
    // Maps a reader to a Shop object, with parsing done in its constructor.
    return CouponListPageQuery.Shop(reader)
  }
}
