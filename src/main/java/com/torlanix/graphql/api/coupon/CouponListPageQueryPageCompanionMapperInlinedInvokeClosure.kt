package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class CouponListPageQueryPageCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Page> {
  override fun map(reader: q): CouponListPageQuery.Page {
    // Maps a reader to a Page object, with parsing done in its constructor.
    return CouponListPageQuery.Page(reader)
  }
}
