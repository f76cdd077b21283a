package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Builds a Feed from the reader by passing it straight to the Feed constructor.
 */
class CouponListQueryFeedCompanionMapperInlinedInvokeClosure : n<CouponListQuery.Feed> {
  override fun map(responseReader: q): CouponListQuery.Feed =
      CouponListQuery.Feed(responseReader)
}
