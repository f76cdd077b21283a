/*
 * Response field mapper that produces a coupon list Coupon by passing the reader to the Coupon
 * constructor for field reading.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryCouponCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<CouponListPageQuery.Coupon> {
  override fun map(reader: ResponseReader): CouponListPageQuery.Coupon {
    return CouponListPageQuery.Coupon(reader)
  }
}
