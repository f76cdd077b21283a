package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Turns each coupon list item reader into a Feed using the shared item reader.
 */
object AndroidGetSidebarQueryCouponListCompanionInvokeFeedClosure1x1 : Function1<q.ListItemReader, Android_getSidebarQuery.Feed> {
    override fun invoke(reader: q.ListItemReader): Android_getSidebarQuery.Feed = reader.readObject(CouponListFeedItemReader)
}
