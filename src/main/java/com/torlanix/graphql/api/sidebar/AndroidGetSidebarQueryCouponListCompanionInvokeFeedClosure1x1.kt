/*
 * Reads one Feed list element: readObject on the item reader supplies a nested ResponseReader,
 * which CouponListFeedItemReader turns into a Feed.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCouponListCompanionInvokeFeedClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.Feed> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getSidebarQuery.Feed = reader.readObject(CouponListFeedItemReader)
}
