package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each major-list entry of a main info as a nested object.
object AndroidSalePageQueryMainInfoMarshallerClosure1x4 :
    (List<Android_salePageQuery.MajorList?>?, ResponseWriter.ListItemWriter) -> Unit {

    /**
     * A null list writes no items, and a null entry is passed on as a null object rather than
     * skipped, so positions stay aligned.
     */
    override fun invoke(list: List<Android_salePageQuery.MajorList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Items are written in list order; an empty list writes nothing but is still a list,
        // unlike null.
        list?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
