package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader as q

object CouponListPageQueryDataCompanionInvokePageClosure1x1 : Function1<q, CouponListPageQuery.Page> {
  override fun invoke(reader: q): CouponListPageQuery.Page {
    // Reads the nested page object into a Page, with parsing done in its constructor.
    return CouponListPageQuery.Page(reader)
  }
}
