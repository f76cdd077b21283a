/*
 * Function object that builds a coupon list Content by handing the response reader to the Content
 * constructor.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListPageQueryFeedCompanionInvokeContentClosure1x1 : Function1<ResponseReader, CouponListPageQuery.Content> {
  override fun invoke(reader: ResponseReader): CouponListPageQuery.Content {
    return CouponListPageQuery.Content(reader)
  }
}
