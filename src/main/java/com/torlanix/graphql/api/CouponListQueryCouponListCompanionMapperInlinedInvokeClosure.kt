package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Builds a CouponList from the reader by passing it straight to its constructor; no state is kept.
 */
class CouponListQueryCouponListCompanionMapperInlinedInvokeClosure : n<CouponListQuery.CouponList> {
  override fun map(responseReader: q):
      CouponListQuery.CouponList = CouponListQuery.CouponList(responseReader)
}
