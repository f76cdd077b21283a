package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.u

object AndroidGetSidebarQueryLansaVioMarshallerClosure1x1 : Function2<List<Android_getSidebarQuery.PromotionList?>?, u.a, Unit> {
    override fun invoke(promotionList: List<Android_getSidebarQuery.PromotionList?>?, listItemWriter: u.a) {
        // A null list writes nothing; a null item still passes null, keeping positions aligned
        // with the list.
        promotionList?.forEach { item ->
            listItemWriter.d(item?.marshaller())
        }
    }
}
