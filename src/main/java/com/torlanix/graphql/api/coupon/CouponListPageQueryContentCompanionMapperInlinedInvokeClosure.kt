package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class CouponListPageQueryContentCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Content> {
  override fun map(reader: q): CouponListPageQuery.Content {
    // Maps a reader to a Content object, with parsing done in its constructor.
    return CouponListPageQuery.Content(reader)
  }
}
