/*
 * Function object that builds a CouponListQuery.Coupon from the reader it receives, delegating all
 * field parsing to Coupon's constructor.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListQueryFeedCompanionInvokeCouponClosure1x1 : (ResponseReader) -> CouponListQuery.Coupon {
  override fun invoke(reader: ResponseReader): CouponListQuery.Coupon = CouponListQuery.Coupon(reader)
}
