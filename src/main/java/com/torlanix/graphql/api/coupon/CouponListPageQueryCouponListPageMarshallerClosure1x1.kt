package com.torlanix.graphql.api.coupon

import e.d.a.g.t.u

object CouponListPageQueryCouponListPageMarshallerClosure1x1 : Function2<List<CouponListPageQuery.Feed?>?, u.a, Unit> {
  override fun invoke(
    t: List<CouponListPageQuery.Feed?>?,
    listItemWriter: u.a,
  ) {
    // A null list writes nothing; a null element still passes null to d, keeping its position.
    t?.forEach { listItemWriter.d(it?.marshaller()) }
  }
}
