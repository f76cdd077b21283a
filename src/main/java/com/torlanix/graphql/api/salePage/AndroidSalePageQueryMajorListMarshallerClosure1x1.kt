/*
 * Writes a sku-list collection item by item, each entry through its own marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each sku list entry as a nested object.
object AndroidSalePageQueryMajorListMarshallerClosure1x1 :
    (List<Android_salePageQuery.SkuList?>?, ResponseWriter.ListItemWriter) -> Unit {

    override fun invoke(list: List<Android_salePageQuery.SkuList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null entry is passed on as null, not skipped.
        list?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
