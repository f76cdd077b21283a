package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader as q

object AndroidGetSidebarQueryLansaVioCompanionInvokePromotionListClosure1x1 : Function1<q.ListItemReader, Android_getSidebarQuery.PromotionList> {
    /**
     * Reads one list element by passing the shared PromotionList reader object.
     */
    override fun invoke(reader: q.ListItemReader) = reader.readObject(PromotionListFromResponseReader)
}
