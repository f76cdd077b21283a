package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps a response reader to a CouponList through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryCouponListCompanionMapperInlinedInvokeClosure : n<Any> {
    override fun map(responseReader: q): Any = Android_getSidebarQuery.CouponList.invoke(responseReader)
}
