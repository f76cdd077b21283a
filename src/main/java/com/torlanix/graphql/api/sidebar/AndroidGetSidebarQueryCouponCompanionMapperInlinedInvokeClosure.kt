package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a response reader to a Coupon through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryCouponCompanionMapperInlinedInvokeClosure : n<Any> {
    override fun map(responseReader: q): Any = Android_getSidebarQuery.Coupon.invoke(responseReader)
}
