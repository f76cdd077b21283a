package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Builds a Coupon from the reader by passing it straight to the Coupon constructor; no state is
 * kept between calls.
 */
class CouponListQueryCouponCompanionMapperInlinedInvokeClosure : n<CouponListQuery.Coupon> {
  override fun map(responseReader: q):
      CouponListQuery.Coupon = CouponListQuery.Coupon(responseReader)
}
