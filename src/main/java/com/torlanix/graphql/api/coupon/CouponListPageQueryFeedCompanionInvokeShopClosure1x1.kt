/*
 * Function object that builds a coupon list Shop by handing the reader to the Shop constructor.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListPageQueryFeedCompanionInvokeShopClosure1x1 : Function1<ResponseReader, CouponListPageQuery.Shop> {
  override fun invoke(reader: ResponseReader): CouponListPageQuery.Shop {
    return CouponListPageQuery.Shop(reader)
  }
}
