package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

object CouponListQueryFeedCompanionInvokeCouponClosure1x1 : (q) -> CouponListQuery.Coupon {
  /**
   * Builds the nested Coupon from the reader given for that field.
   */
  override fun invoke(reader: q): CouponListQuery.Coupon = CouponListQuery.Coupon(reader)
}
