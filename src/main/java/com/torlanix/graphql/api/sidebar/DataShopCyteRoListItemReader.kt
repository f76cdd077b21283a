package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless reader delegating ShopCyteRoList parsing to its companion invoke.
 */
object DataShopCyteRoListItemReader : Function1<ResponseReader, Android_getSidebarQuery.ShopCyteRoList> {
  override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.ShopCyteRoList =
      Android_getSidebarQuery.ShopCyteRoList.invoke(reader)
}
