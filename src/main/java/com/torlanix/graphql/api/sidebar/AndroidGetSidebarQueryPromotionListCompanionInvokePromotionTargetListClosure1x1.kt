/*
 * Reads each list element as an Int by calling readInt on the list item reader.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryPromotionListCompanionInvokePromotionTargetListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Int> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Int = reader.readInt()
}
