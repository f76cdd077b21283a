package com.torlanix.graphql.api.coupon

import e.d.a.g.t.q

object CouponListPageQueryCouponListPageCompanionInvokeFeedClosure1x1 : Function1<q.a, CouponListPageQuery.Feed> {
  override fun invoke(reader: q.a): CouponListPageQuery.Feed {
    // Each list item is read as an object, delegating to the shared CouponListPageFeedReader.
    return reader.b<CouponListPageQuery.Feed>(CouponListPageFeedReader)
  }
}
