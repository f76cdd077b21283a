/*
 * Builds a CategoryList from a response reader through its companion invoke; the CategoryList item
 * closure reads each element through it.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object ShopCategoryListCategoryListReader : Function1<ResponseReader, Android_getSidebarQuery.CategoryList> {
  override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.CategoryList =
      Android_getSidebarQuery.CategoryList.invoke(reader)
}
