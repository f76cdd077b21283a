/*
 * Writes each CyteRoList entry as an object through that entry's own marshaller, keeping list
 * order.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryShopCyteRoListMarshallerClosure1x1 : Function2<List<Android_getSidebarQuery.CyteRoList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(shopCyteRoList: List<Android_getSidebarQuery.CyteRoList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null entry passes null to writeObject.
        shopCyteRoList?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
