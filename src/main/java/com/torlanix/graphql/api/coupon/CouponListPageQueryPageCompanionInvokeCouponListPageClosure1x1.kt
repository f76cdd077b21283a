/*
 * Function object that builds a CouponListPage by handing the response reader to the
 * CouponListPage constructor for field reading.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListPageQueryPageCompanionInvokeCouponListPageClosure1x1 : Function1<ResponseReader, CouponListPageQuery.CouponListPage> {
  override fun invoke(reader: ResponseReader): CouponListPageQuery.CouponListPage {
    return CouponListPageQuery.CouponListPage(reader)
  }
}
