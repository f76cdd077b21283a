package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to a Coupon through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryCouponCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.Coupon> {
    override fun map(responseReader: q): Android_getSidebarQuery.Coupon = Android_getSidebarQuery.Coupon.invoke(responseReader)
}
