/*
 * Function object that builds a coupon list Page by handing the response reader to the Page
 * constructor.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListPageQueryDataCompanionInvokePageClosure1x1 : Function1<ResponseReader, CouponListPageQuery.Page> {
  override fun invoke(reader: ResponseReader): CouponListPageQuery.Page {
    return CouponListPageQuery.Page(reader)
  }
}
