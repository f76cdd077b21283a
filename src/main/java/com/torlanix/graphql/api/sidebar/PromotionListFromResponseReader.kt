package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader as q

object PromotionListFromResponseReader : Function1<q, Android_getSidebarQuery.PromotionList> {
    /**
     * Builds one PromotionList from its own reader, with no extra logic.
     */
    override fun invoke(reader: q) = Android_getSidebarQuery.PromotionList.invoke(reader)
}
