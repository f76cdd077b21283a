/*
 * Reads one promotion list element by handing the item reader to PromotionListFromResponseReader,
 * which builds the object.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryLansaVioCompanionInvokePromotionListClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.PromotionList> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(PromotionListFromResponseReader)
}
