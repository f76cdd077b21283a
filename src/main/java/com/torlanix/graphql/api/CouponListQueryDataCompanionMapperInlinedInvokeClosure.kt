package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds Data from the reader by passing it straight to the Data constructor.
 */
class CouponListQueryDataCompanionMapperInlinedInvokeClosure : n<CouponListQuery.Data> {
  override fun map(responseReader: q):
      CouponListQuery.Data = CouponListQuery.Data(responseReader)
}
