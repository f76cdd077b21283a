/*
 * Function object that reads the Coupon object field by handing the response reader to Coupon's
 * companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryFeedCompanionInvokeCouponClosure1x1 : Function1<ResponseReader, Android_getSidebarQuery.Coupon> {
  override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.Coupon =
      Android_getSidebarQuery.Coupon.invoke(reader)
}
