package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class CouponListPageQueryDataCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Data> {
  override fun map(reader: q): CouponListPageQuery.Data {
    // Maps a reader to the top-level Data, with parsing done in its constructor.
    return CouponListPageQuery.Data(reader)
  }
}
