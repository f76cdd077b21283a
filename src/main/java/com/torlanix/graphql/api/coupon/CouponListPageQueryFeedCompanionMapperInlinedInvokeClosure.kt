package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class CouponListPageQueryFeedCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Feed> {
  override fun map(reader: q): CouponListPageQuery.Feed {
    // Maps a reader to a Feed object, with parsing done in its constructor.
    return CouponListPageQuery.Feed(reader)
  }
}
