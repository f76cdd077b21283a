package com.torlanix.graphql.api

import e.d.a.g.t.q

object CouponListQueryFeedCompanionInvokeCouponClosure1x1 : (q) -> CouponListQuery.Coupon {
  /**
   * Builds the nested Coupon from the reader given for that field.
   */
  override fun invoke(reader: q): CouponListQuery.Coupon = CouponListQuery.Coupon(reader)
}
