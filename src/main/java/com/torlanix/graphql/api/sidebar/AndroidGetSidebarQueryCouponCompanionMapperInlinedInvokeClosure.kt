/*
 * Adapts Coupon's companion invoke to Apollo's ResponseFieldMapper: map hands its ResponseReader
 * straight through and returns the resulting Coupon.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCouponCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.Coupon> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.Coupon = Android_getSidebarQuery.Coupon.invoke(responseReader)
}
