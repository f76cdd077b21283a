/*
 * Adapts CouponList's companion invoke to Apollo's ResponseFieldMapper: map hands its
 * ResponseReader straight through and returns the resulting CouponList.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCouponListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CouponList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CouponList = Android_getSidebarQuery.CouponList.invoke(responseReader)
}
