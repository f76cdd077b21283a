/*
 * Function object that builds a coupon list Coupon by handing the response reader to the Coupon
 * constructor.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListPageQueryFeedCompanionInvokeCouponClosure1x1 : Function1<ResponseReader, CouponListPageQuery.Coupon> {
  override fun invoke(reader: ResponseReader): CouponListPageQuery.Coupon {
    return CouponListPageQuery.Coupon(reader)
  }
}
