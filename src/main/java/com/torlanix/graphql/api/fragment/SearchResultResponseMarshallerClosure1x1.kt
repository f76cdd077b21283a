/*
 * Writes the telreMex list for SearchResultResponse.marshaller, one object per item using that
 * item's marshaller; a null list writes no items.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object SearchResultResponseMarshallerClosure1x1 :
    (List<SearchResultResponse.TelreMex>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        list: List<SearchResultResponse.TelreMex>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        list?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
