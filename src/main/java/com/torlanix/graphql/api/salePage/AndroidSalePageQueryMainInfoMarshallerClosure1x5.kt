/*
 * Writes a gift-entry list item by item, each entry through its own marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each gift entry as a nested object.
object AndroidSalePageQueryMainInfoMarshallerClosure1x5 :
    (List<Android_salePageQuery.SalePageGiftList?>?, ResponseWriter.ListItemWriter) -> Unit {

    override fun invoke(list: List<Android_salePageQuery.SalePageGiftList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null entry is passed on as null, not skipped.
        list?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
