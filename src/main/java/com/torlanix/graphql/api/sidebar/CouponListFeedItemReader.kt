/*
 * Turns the nested ResponseReader that readObject supplies for a coupon list item into a Feed.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object CouponListFeedItemReader : Function1<ResponseReader, Android_getSidebarQuery.Feed> {
    override fun invoke(reader: ResponseReader): Android_getSidebarQuery.Feed = Android_getSidebarQuery.Feed.invoke(reader)
}
