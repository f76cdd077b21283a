/*
 * Writes each CyteRo element to the ListItemWriter through its marshaller; a null list writes
 * nothing, and a null element passes a null marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidSalePageExtraQueryMainInfoMarshallerClosure1x3 : (List<Android_salePage_extraQuery.CyteRo?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<Android_salePage_extraQuery.CyteRo?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (item in list) listItemWriter.writeObject(item?.marshaller())
        }
    }
}
