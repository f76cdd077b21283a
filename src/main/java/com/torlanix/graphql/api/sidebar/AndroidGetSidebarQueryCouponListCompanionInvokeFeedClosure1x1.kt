package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.q

/**
 * Turns each coupon list item reader into a Feed using the shared item reader.
 */
object AndroidGetSidebarQueryCouponListCompanionInvokeFeedClosure1x1 : Function1<q.a, Android_getSidebarQuery.Feed> {
    override fun invoke(reader: q.a): Android_getSidebarQuery.Feed = reader.b(CouponListFeedItemReader)
}
