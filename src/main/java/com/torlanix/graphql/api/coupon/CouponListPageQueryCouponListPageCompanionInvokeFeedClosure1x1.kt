package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader as q

object CouponListPageQueryCouponListPageCompanionInvokeFeedClosure1x1 : Function1<q.ListItemReader, CouponListPageQuery.Feed> {
  override fun invoke(reader: q.ListItemReader): CouponListPageQuery.Feed {
    // Each list item is read as an object, delegating to the shared CouponListPageFeedReader.
    return reader.readObject<CouponListPageQuery.Feed>(CouponListPageFeedReader)
  }
}
