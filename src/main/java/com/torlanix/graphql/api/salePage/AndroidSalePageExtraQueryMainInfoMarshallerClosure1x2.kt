/*
 * Writes each Promotion element to the ListItemWriter through its marshaller; a null list writes
 * nothing, while a null element passes a null marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidSalePageExtraQueryMainInfoMarshallerClosure1x2 : (List<Android_salePage_extraQuery.Promotion?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<Android_salePage_extraQuery.Promotion?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (item in list) listItemWriter.writeObject(item?.marshaller())
        }
    }
}
