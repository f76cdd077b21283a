package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Builds Data from the reader by passing it straight to the Data constructor.
 */
class CouponListQueryDataCompanionMapperInlinedInvokeClosure : n<CouponListQuery.Data> {
  override fun map(responseReader: q):
      CouponListQuery.Data = CouponListQuery.Data(responseReader)
}
