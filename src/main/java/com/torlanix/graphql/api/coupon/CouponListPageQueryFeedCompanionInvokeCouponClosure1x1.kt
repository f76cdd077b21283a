package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader as q

object CouponListPageQueryFeedCompanionInvokeCouponClosure1x1 : Function1<q, CouponListPageQuery.Coupon> {
  override fun invoke(reader: q): CouponListPageQuery.Coupon {
    // Reads a feed's nested coupon object into a Coupon object.
    return CouponListPageQuery.Coupon(reader)
  }
}
