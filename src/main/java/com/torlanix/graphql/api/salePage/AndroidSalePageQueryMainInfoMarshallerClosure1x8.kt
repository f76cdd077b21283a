/*
 * Writes a shipping-type list item by item, each entry through its own marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each shipping type entry as a nested object.
object AndroidSalePageQueryMainInfoMarshallerClosure1x8 :
    (List<Android_salePageQuery.ShippingTypeList?>?, ResponseWriter.ListItemWriter) -> Unit {

    override fun invoke(list: List<Android_salePageQuery.ShippingTypeList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Entries keep their order; a null list writes nothing, and a null entry is passed on.
        list?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
