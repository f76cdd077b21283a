package com.torlanix.graphql.api

import e.d.a.g.t.q

/**
 * Builds the nested CouponList from the reader given for that field.
 */
object CouponListQueryDataCompanionInvokeCouponListClosure1x1 : (q) -> CouponListQuery.CouponList {
  override fun invoke(reader: q): CouponListQuery.CouponList = CouponListQuery.CouponList(reader)
}
