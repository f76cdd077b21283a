/*
 * Function object that builds a coupon list Feed by handing the response reader to the Feed
 * constructor.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListPageFeedReader : Function1<ResponseReader, CouponListPageQuery.Feed> {
  override fun invoke(reader: ResponseReader): CouponListPageQuery.Feed {
    return CouponListPageQuery.Feed(reader)
  }
}
