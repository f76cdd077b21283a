package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

object CouponListQueryCouponListCompanionInvokeFeedClosure1x1 : (q.ListItemReader) -> CouponListQuery.Feed {
  /**
   * Each list item becomes one Feed, built from the item reader that b hands to the lambda.
   */
  override fun invoke(reader: q.ListItemReader): CouponListQuery.Feed = reader.readObject {
      CouponListQuery.Feed(it)
  }
}
