/*
 * Function object that builds a CouponListQuery.CouponList from a reader, for callers expecting a
 * plain reader-to-CouponList function.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListQueryDataCompanionInvokeCouponListClosure1x1 : (ResponseReader) -> CouponListQuery.CouponList {
  override fun invoke(reader: ResponseReader): CouponListQuery.CouponList = CouponListQuery.CouponList(reader)
}
