package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader as q

object CouponListPageQueryFeedCompanionInvokeShopClosure1x1 : Function1<q, CouponListPageQuery.Shop> {
  override fun invoke(reader: q): CouponListPageQuery.Shop {
    // Reads a feed's nested shop object into a Shop object.
    return CouponListPageQuery.Shop(reader)
  }
}
