package com.torlanix.graphql.api.coupon

import e.d.a.g.t.q

object CouponListPageQueryFeedCompanionInvokeShopClosure1x1 : Function1<q, CouponListPageQuery.Shop> {
  override fun invoke(reader: q): CouponListPageQuery.Shop {
    // Reads a feed's nested shop object into a Shop object.
    return CouponListPageQuery.Shop(reader)
  }
}
