package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Per-item reader for the e-coupon list, reusing DataShopCyteRoListItemReader for each element.
 */
object AndroidGetSidebarQueryDataCompanionInvokeShopCyteRoListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.ShopCyteRoList> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Android_getSidebarQuery.ShopCyteRoList =
      reader.readObject(DataShopCyteRoListItemReader)
}
