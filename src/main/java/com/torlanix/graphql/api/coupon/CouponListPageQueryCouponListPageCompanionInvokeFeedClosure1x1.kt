/*
 * Reads one list item as a Feed object, delegating the object's own fields to
 * CouponListPageFeedReader, which calls the Feed constructor.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListPageQueryCouponListPageCompanionInvokeFeedClosure1x1 : Function1<ResponseReader.ListItemReader, CouponListPageQuery.Feed> {
  override fun invoke(reader: ResponseReader.ListItemReader): CouponListPageQuery.Feed {
    return reader.readObject<CouponListPageQuery.Feed>(CouponListPageFeedReader)
  }
}
