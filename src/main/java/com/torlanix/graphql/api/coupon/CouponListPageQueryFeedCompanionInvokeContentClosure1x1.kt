package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader as q

object CouponListPageQueryFeedCompanionInvokeContentClosure1x1 : Function1<q, CouponListPageQuery.Content> {
  override fun invoke(reader: q): CouponListPageQuery.Content {
    // Reads a feed's nested content object into a Content object.
    return CouponListPageQuery.Content(reader)
  }
}
