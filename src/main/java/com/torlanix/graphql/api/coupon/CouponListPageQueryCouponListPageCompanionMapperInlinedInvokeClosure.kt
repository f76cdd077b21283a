package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class CouponListPageQueryCouponListPageCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.CouponListPage> {
  override fun map(reader: q): CouponListPageQuery.CouponListPage {
    // Maps a reader to a CouponListPage object, with parsing done in its constructor.
    return CouponListPageQuery.CouponListPage(reader)
  }
}
