package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * A stateless singleton shared by every feed list item that turns a reader into a Feed.
 */
object CouponListPageFeedReader : Function1<q, CouponListPageQuery.Feed> {
  override fun invoke(reader: q): CouponListPageQuery.Feed {
    return CouponListPageQuery.Feed(reader)
  }
}
