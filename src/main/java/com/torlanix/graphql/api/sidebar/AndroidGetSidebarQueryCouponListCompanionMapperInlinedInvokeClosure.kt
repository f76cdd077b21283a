package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to a CouponList through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryCouponListCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.CouponList> {
    override fun map(responseReader: q): Android_getSidebarQuery.CouponList = Android_getSidebarQuery.CouponList.invoke(responseReader)
}
