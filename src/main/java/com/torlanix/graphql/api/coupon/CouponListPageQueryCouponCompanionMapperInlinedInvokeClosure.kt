package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class CouponListPageQueryCouponCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Coupon> {
  override fun map(reader: q): CouponListPageQuery.Coupon {
    // Maps a reader to a Coupon object, with parsing done in its constructor.
    return CouponListPageQuery.Coupon(reader)
  }
}
