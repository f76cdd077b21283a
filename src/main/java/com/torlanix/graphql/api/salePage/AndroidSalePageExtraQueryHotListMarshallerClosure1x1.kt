/*
 * Writes each Data1 element through its marshaller into a ListItemWriter; a null list writes
 * nothing and a null element passes a null marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidSalePageExtraQueryHotListMarshallerClosure1x1 : (List<Android_salePage_extraQuery.Data1?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<Android_salePage_extraQuery.Data1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (item in list) listItemWriter.writeObject(item?.marshaller())
        }
    }
}
