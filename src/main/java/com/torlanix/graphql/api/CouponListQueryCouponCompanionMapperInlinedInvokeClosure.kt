package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds a Coupon from the reader by passing it straight to the Coupon constructor; no state is
 * kept between calls.
 */
class CouponListQueryCouponCompanionMapperInlinedInvokeClosure : n<CouponListQuery.Coupon> {
  override fun map(responseReader: q):
      CouponListQuery.Coupon = CouponListQuery.Coupon(responseReader)
}
