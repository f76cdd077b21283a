package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Produces the same Data as the Data companion mapper, so both entry points give the same result.
 */
class CouponListQueryResponseFieldMapperInlinedInvokeClosure : n<CouponListQuery.Data> {
  override fun map(responseReader: q):
      CouponListQuery.Data = CouponListQuery.Data(responseReader)
}
