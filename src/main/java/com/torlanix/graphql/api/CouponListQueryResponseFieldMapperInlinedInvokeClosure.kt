package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Produces the same Data as the Data companion mapper, so both entry points give the same result.
 */
class CouponListQueryResponseFieldMapperInlinedInvokeClosure : n<CouponListQuery.Data> {
  override fun map(responseReader: q):
      CouponListQuery.Data = CouponListQuery.Data(responseReader)
}
