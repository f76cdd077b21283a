/*
 * Function object that reads the CouponList object field by passing the response reader straight
 * to its companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryDataCompanionInvokeCouponListClosure1x1 :
    Function1<ResponseReader, Android_getSidebarQuery.CouponList> {
  override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.CouponList =
      Android_getSidebarQuery.CouponList.invoke(reader)
}
