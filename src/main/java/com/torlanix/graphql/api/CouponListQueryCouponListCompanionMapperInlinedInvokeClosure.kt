/*
 * Supplies a ResponseFieldMapper that builds a CouponListQuery.CouponList straight from the given
 * reader, leaving all field reading to the CouponList constructor.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListQueryCouponListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListQuery.CouponList> {
  override fun map(responseReader: ResponseReader):
      CouponListQuery.CouponList = CouponListQuery.CouponList(responseReader)
}
