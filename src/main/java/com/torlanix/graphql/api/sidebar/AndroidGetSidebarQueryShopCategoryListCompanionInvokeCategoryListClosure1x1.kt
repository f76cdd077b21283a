/*
 * Reads one list element as a CategoryList object by passing the nested reader to
 * ShopCategoryListCategoryListReader, which calls CategoryList's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryShopCategoryListCompanionInvokeCategoryListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.CategoryList> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Android_getSidebarQuery.CategoryList =
      reader.readObject(ShopCategoryListCategoryListReader)
}
