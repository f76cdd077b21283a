/*
 * Writes a list of feeds into a response list writer, one object entry per element, each
 * serialized by that feed's own marshaller.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

object CouponListQueryCouponListMarshallerClosure1x1 : (List<CouponListQuery.Feed?>?,
        ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<CouponListQuery.Feed?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no entries at all.
    if (list != null) {
      for (listItem in list) {
        // A null element passes a null marshaller to writeObject instead of being skipped.
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }
}
