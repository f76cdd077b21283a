/*
 * Turns one list element into a CouponListQuery.Feed by reading it as a nested object and handing
 * that object's reader to the Feed constructor.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListQueryCouponListCompanionInvokeFeedClosure1x1 : (ResponseReader.ListItemReader) -> CouponListQuery.Feed {
  override fun invoke(reader: ResponseReader.ListItemReader): CouponListQuery.Feed = reader.readObject {
      CouponListQuery.Feed(it)
  }
}
