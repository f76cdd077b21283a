/*
 * Writes a list of Feed objects item by item, each through its own marshaller, keeping list order.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseWriter

object CouponListPageQueryCouponListPageMarshallerClosure1x1 : Function2<List<CouponListPageQuery.Feed?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    t: List<CouponListPageQuery.Feed?>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    // A null list writes nothing, and a null item passes a null marshaller.
    t?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
