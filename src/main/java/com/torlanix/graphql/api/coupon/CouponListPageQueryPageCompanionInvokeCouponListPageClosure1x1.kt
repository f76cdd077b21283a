package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader as q

object CouponListPageQueryPageCompanionInvokeCouponListPageClosure1x1 : Function1<q, CouponListPageQuery.CouponListPage> {
  override fun invoke(reader: q): CouponListPageQuery.CouponListPage {
    // Reads the page's nested couponListPage object into a CouponListPage via its constructor.
    return CouponListPageQuery.CouponListPage(reader)
  }
}
