package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter as u

/**
 * A null list writes no items; null elements are passed through to the writer as null marshallers.
 */
object AndroidSalePageExtraQueryHotListMarshallerClosure1x1 : (List<Android_salePage_extraQuery.Data1?>?, u.ListItemWriter) -> Unit {
    override fun invoke(list: List<Android_salePage_extraQuery.Data1?>?, listItemWriter: u.ListItemWriter) {
        if (list != null) {
            for (item in list) listItemWriter.writeObject(item?.marshaller())
        }
    }
}
