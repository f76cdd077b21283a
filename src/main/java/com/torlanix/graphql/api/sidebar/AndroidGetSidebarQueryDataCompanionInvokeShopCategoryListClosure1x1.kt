/*
 * Function object that reads the ShopCategoryList object field by passing the given response
 * reader straight to its companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryDataCompanionInvokeShopCategoryListClosure1x1 :
    Function1<ResponseReader, Android_getSidebarQuery.ShopCategoryList> {
  override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.ShopCategoryList =
      Android_getSidebarQuery.ShopCategoryList.invoke(reader)
}
