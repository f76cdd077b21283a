package com.torlanix.graphql.api

import e.d.a.g.t.q

object CouponListQueryCouponListCompanionInvokeFeedClosure1x1 : (q.a) -> CouponListQuery.Feed {
  /**
   * Each list item becomes one Feed, built from the item reader that b hands to the lambda.
   */
  override fun invoke(reader: q.a): CouponListQuery.Feed = reader.b {
      CouponListQuery.Feed(it)
  }
}
