package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each pay profile type entry as a nested object.
object AndroidSalePageQueryMainInfoMarshallerClosure1x7 :
    (List<Android_salePageQuery.PayProfileTypeList?>?, ResponseWriter.ListItemWriter) -> Unit {

    /**
     * A null entry is written as a null object instead of being dropped, keeping the list length
     * intact.
     */
    override fun invoke(list: List<Android_salePageQuery.PayProfileTypeList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Entries go out in list order; a null list writes nothing.
        list?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
