package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds the nested CouponList from the reader given for that field.
 */
object CouponListQueryDataCompanionInvokeCouponListClosure1x1 : (q) -> CouponListQuery.CouponList {
  override fun invoke(reader: q): CouponListQuery.CouponList = CouponListQuery.CouponList(reader)
}
