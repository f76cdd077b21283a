package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds a Feed from the reader by passing it straight to the Feed constructor.
 */
class CouponListQueryFeedCompanionMapperInlinedInvokeClosure : n<CouponListQuery.Feed> {
  override fun map(responseReader: q): CouponListQuery.Feed =
      CouponListQuery.Feed(responseReader)
}
