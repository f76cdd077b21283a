/*
 * Adapts ShopCategoryList's companion invoke to Apollo's ResponseFieldMapper, so each map call
 * returns the ShopCategoryList built from the given response reader.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryShopCategoryListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ShopCategoryList> {
  override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ShopCategoryList =
      Android_getSidebarQuery.ShopCategoryList.invoke(responseReader)
}
