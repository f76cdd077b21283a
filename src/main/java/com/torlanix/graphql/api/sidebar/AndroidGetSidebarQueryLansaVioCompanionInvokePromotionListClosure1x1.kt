package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.q

object AndroidGetSidebarQueryLansaVioCompanionInvokePromotionListClosure1x1 : Function1<q.a, Android_getSidebarQuery.PromotionList> {
    /**
     * Reads one list element by passing the shared PromotionList reader object.
     */
    override fun invoke(reader: q.a) = reader.b(PromotionListFromResponseReader)
}
