/*
 * Writes a nullable list of CyteRoList entries, one item per element, with each entry's own
 * marshaller writing its fields.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

object CyteRoListQueryShopCyteRoListMarshallerClosure1x1: Function2<List<CyteRoListQuery.CyteRoList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<CyteRoListQuery.CyteRoList?>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        // A null list writes no items, and a null element still gets one writeObject call, passing
        // null.
        list?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
