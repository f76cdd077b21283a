/*
 * Adapts the CouponListQuery.Coupon constructor to the ResponseFieldMapper interface, so a reader
 * positioned on a coupon object yields one Coupon.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListQueryCouponCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListQuery.Coupon> {
  override fun map(responseReader: ResponseReader):
      CouponListQuery.Coupon = CouponListQuery.Coupon(responseReader)
}
