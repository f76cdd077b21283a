package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.u

object AndroidGetSidebarQueryShopCyteRoListMarshallerClosure1x1 : Function2<List<Android_getSidebarQuery.CyteRoList?>?, u.a, Unit> {
    override fun invoke(shopCyteRoList: List<Android_getSidebarQuery.CyteRoList?>?, listItemWriter: u.a) {
        // A null list writes nothing; a null item still passes null to the writer, so item
        // positions stay aligned.
        shopCyteRoList?.forEach { item ->
            listItemWriter.d(item?.marshaller())
        }
    }
}
