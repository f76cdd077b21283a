package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds a CouponList from the reader by passing it straight to its constructor; no state is kept.
 */
class CouponListQueryCouponListCompanionMapperInlinedInvokeClosure : n<CouponListQuery.CouponList> {
  override fun map(responseReader: q):
      CouponListQuery.CouponList = CouponListQuery.CouponList(responseReader)
}
